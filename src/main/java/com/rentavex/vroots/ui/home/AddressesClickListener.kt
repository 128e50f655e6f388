/*
 * When the side-menu Addresses entry is tapped, this sends a Google Analytics event ("Side Menu
 * Items" / "Addresses"), opens MyAddressesActivity and then records "Open My Addresses".
 */
package com.rentavex.vroots.ui.home

import android.content.Intent
import android.view.View
import com.rentavex.vroots.ui.myaddresses.MyAddressesActivity
import com.google.android.gms.analytics.HitBuilders

class AddressesClickListener(val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.trackMainScreen()
        val event = HitBuilders.EventBuilder()
        event.setCategory("Side Menu Items")
        event.setAction("Addresses")
        fragment.tracker.send(event.build())

        // Throws if the fragment is detached, and the event has already been sent by then.
        val activity = fragment.activity!!
        fragment.startActivity(Intent(activity, MyAddressesActivity::class.java))
        fragment.analytics.track("Open My Addresses")
    }
}
