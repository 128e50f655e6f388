/*
 * Redraws every row of the fragment's adapter whenever the observed cart list changes, without
 * reading the new list itself.
 */
package com.rentavex.vroots.ui.products

import androidx.lifecycle.Observer
import com.rentavex.vroots.vo.CartItem

internal class AdapterClearObserver(
    private val fragment: ProductsListFragment
) : Observer<ArrayList<CartItem>?> {

    override fun onChanged(cartItems: ArrayList<CartItem>?) {
        fragment.adapter.notifyDataSetChanged()
    }
}
