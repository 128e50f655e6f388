/*
 * Hosts the cart fragment and reports to the Analytics tracker: a screen view on every resume and
 * a close event when the activity is destroyed.
 */
package com.rentavex.vroots.ui

import android.os.Bundle
import com.rentavex.vroots.R
import com.rentavex.vroots.ui.cart.CartFragment
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import javax.inject.Inject

class CartActivity : BaseActivity() {

    @Inject
    lateinit var tracker: Tracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)
        // On recreation the fragment manager restores the existing CartFragment, so adding one
        // again would stack a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.container, CartFragment())
            transaction.commit()
        }
    }

    /**
     * onDestroy also runs on configuration changes such as rotation, so the close event is sent
     * then too.
     */
    override fun onDestroy() {
        super.onDestroy()
        val builder = HitBuilders.EventBuilder()
        builder.setCategory("Close Cart Screen")
        builder.setAction("Click Back")
        tracker.send(builder.build())
    }

    override fun onResume() {
        super.onResume()
        tracker.setScreenName("Image~cart_screen")
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }
}
