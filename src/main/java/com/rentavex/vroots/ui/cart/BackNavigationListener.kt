package com.rentavex.vroots.ui.cart

import android.view.View
import com.google.android.gms.analytics.HitBuilders

/**
 * Logs the toolbar back tap, then delegates to the activity's normal back handling.
 */
internal class BackNavigationListener(private val fragment: CartFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.tracker.send(HitBuilders.EventBuilder()
                .setCategory("Close Cart Screen")
                .setAction("Click Back Button")
                .build())
        fragment.activity!!.onBackPressed()
    }
}
