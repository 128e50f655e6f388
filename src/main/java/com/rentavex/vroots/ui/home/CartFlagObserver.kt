/*
 * Copies the view model's hasId value into HomeFragment.hasAddress, which gates the cart click.
 */
package com.rentavex.vroots.ui.home

import androidx.lifecycle.Observer

internal class CartFlagObserver(private val fragment: HomeFragment) : Observer<Boolean> {

    override fun onChanged(hasAddress: Boolean) {
        fragment.hasAddress = hasAddress
    }
}
