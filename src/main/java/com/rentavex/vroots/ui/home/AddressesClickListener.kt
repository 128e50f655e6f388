package com.rentavex.vroots.ui.home

import android.content.Intent
import android.view.View
import com.rentavex.vroots.ui.myaddresses.MyAddressesActivity
import com.google.android.gms.analytics.e_2

class AddressesClickListener(val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Each side menu click first records the main screen, then sends the item event.
        fragment.trackMainScreen()
        val event = e_2()
        // Category "Side Menu Items" groups all side menu clicks; the action names the item.
        event.b("Side Menu Items")
        event.a("Addresses")
        fragment.tracker.a(event.a())

        // Throws if the fragment is detached when the click arrives.
        val activity = fragment.activity!!
        fragment.startActivity(Intent(activity, MyAddressesActivity::class.java))
        fragment.analytics.d("Open My Addresses")
    }
}
