/*
 * Handles taps on the cart action view in the home toolbar. It logs the tap to both analytics
 * services first. It then opens the cart only when an address is known and the cart holds items,
 * and opens the address dialog whenever no address is known.
 */
package com.rentavex.vroots.ui.home

import android.content.Intent
import android.view.MenuItem
import android.view.View

import com.rentavex.vroots.R
import com.rentavex.vroots.ui.AddressDialogActivity
import com.rentavex.vroots.ui.CartActivity
import com.google.android.gms.analytics.HitBuilders

internal class CartClickListener(private val fragment: HomeFragment, private val menuItem: MenuItem) : View.OnClickListener {

    override fun onClick(v: View?) {
        // HomeFragment.bindMenuItem attaches this listener to every menu item's action view, so
        // items other than the cart are ignored here.
        if (menuItem.itemId == R.id.cart) {
            fragment.trackMainScreen()
            fragment.tracker.send(HitBuilders.EventBuilder().setCategory("Home Toolbar Items").setAction("Show Cart").build())
            fragment.analytics.track("Cart Button Clicked")
            if (fragment.hasAddress) {
                // With an address but an empty cart, the tap does nothing beyond the tracking
                // above.
                if (fragment.hasCartItems) {
                    val cart = Intent(fragment.context!!, CartActivity::class.java)
                    fragment.startActivity(cart)
                }
            } else {
                AddressDialogActivity.start(fragment.activity!!)
            }
        }
    }
}
