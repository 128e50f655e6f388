/*
 * When the side-menu My Orders entry is tapped, this sends an Analytics event ("Side Menu Items" /
 * "My Orders"), starts MyOrdersActivity and records "Open My Orders".
 */
package com.rentavex.vroots.ui.home

import android.content.Intent
import android.view.View
import com.rentavex.vroots.ui.orders.MyOrdersActivity
import com.google.android.gms.analytics.HitBuilders

class OrdersClickListener(val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.trackMainScreen()
        val event = HitBuilders.EventBuilder()
        event.setCategory("Side Menu Items")
        event.setAction("My Orders")
        fragment.tracker.send(event.build())

        // Throws if the fragment is detached, after the event has been sent.
        val activity = fragment.activity!!
        fragment.startActivity(Intent(activity, MyOrdersActivity::class.java))
        fragment.analytics.track("Open My Orders")
    }
}
