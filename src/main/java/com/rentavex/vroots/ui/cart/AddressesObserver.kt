package com.rentavex.vroots.ui.cart

import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.lifecycle.Observer
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.vo.Address

internal class AddressesObserver(val fragment: CartFragment) : Observer<List<Address>> {

    override fun onChanged(addresses: List<Address>) {
        showAddresses(addresses)
    }

    fun showAddresses(addresses: List<Address>) {
        fragment.requireView().findViewById<Spinner>(ViewIds.addresses_spinner).adapter =
                ArrayAdapter<Address>(
                        fragment.context!!, android.R.layout.simple_list_item_1, addresses)
        // Preselect the first address marked as selected
        for (i in addresses.indices) {
            if (addresses[i].isSelected) {
                // Only the first flagged address counts. With none flagged, the spinner stays at
                // the adapter's default position.
                fragment.requireView().findViewById<Spinner>(ViewIds.addresses_spinner).setSelection(i)
                break
            }
        }
        fragment.requireView().findViewById<Spinner>(ViewIds.addresses_spinner).onItemSelectedListener = AddressSelectedListener(this)
    }

}
