/*
 * Chooses the dialog from the saved address list: a non-empty list opens the picker, an empty list
 * opens the add form, and null does nothing.
 */
package com.rentavex.vroots.ui

import androidx.lifecycle.Observer
import com.rentavex.vroots.vo.Address

class AddressListObserver(val owner: ForceAddObserver) : Observer<Any> {
    override fun onChanged(list: Any?) {
        handleAddressList(list as List<Address>?)
    }

    private fun handleAddressList(list: List<Address>?) {
        if (list?.isNotEmpty() ?: false) {
            owner.activity.showMyAddressDialog()
        } else if (list != null) {
            owner.activity.showAddAddressDialog()
        }
    }
}
