/*
 * Hosts the checkout fragment and reports a screen view to the analytics tracker every time the
 * screen resumes.
 */
package com.rentavex.vroots.ui.checkout

import android.os.Bundle
import com.rentavex.vroots.R
import com.rentavex.vroots.ui.BaseActivity
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class CheckoutActivity : BaseActivity() {

    /**
     * Must be assigned before onResume, which reads it.
     */
    lateinit var tracker: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_checkout)
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.content, CheckoutFragment()).commit()
        }
    }

    override fun onResume() {
        super.onResume()
        tracker.setScreenName("Image~checkout_screen")
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

}
