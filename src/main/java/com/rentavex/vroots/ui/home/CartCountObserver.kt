/*
 * Keeps the toolbar cart badge and the fragment's hasCartItems flag in step with the cart list for
 * the current address.
 */
package com.rentavex.vroots.ui.home

import android.view.View

import androidx.lifecycle.Observer

import com.rentavex.vroots.vo.CartItem

internal class CartCountObserver(private val fragment: HomeFragment) : Observer<ArrayList<CartItem>> {

    /**
     * An empty list hides the badge and clears its text. A list of 3 items shows the badge with
     * "3". The badge views stay null until the menu is bound, so only the flag changes before
     * then.
     */
    override fun onChanged(cartItems: ArrayList<CartItem>) {
        if (fragment.cartBadgeLayout != null)
            fragment.cartBadgeLayout!!.visibility = if (!cartItems.isEmpty()) View.VISIBLE else View.GONE
        if (fragment.cartCountView != null)
            fragment.cartCountView!!.text = if (!cartItems.isEmpty()) cartItems.size.toString() else ""
        fragment.hasCartItems = !cartItems.isEmpty()
    }
}
