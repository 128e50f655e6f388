/*
 * Reloads products whenever the observed address changes, passing only the address so the current
 * category is kept and the city comes from the new address.
 */
package com.rentavex.vroots.ui.products

import androidx.lifecycle.Observer
import com.rentavex.vroots.vo.Address

internal class AddressChangeObserver(
    private val viewModel: ProductsViewModel
) : Observer<Address?> {

    override fun onChanged(newAddress: Address?) = onAddressChanged(newAddress)

    internal fun onAddressChanged(newAddress: Address?) {
        viewModel.loadProducts(address = newAddress)
    }
}
