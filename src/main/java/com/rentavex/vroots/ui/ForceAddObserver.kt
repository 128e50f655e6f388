/*
 * Routes the flow on hasUser. With no user it opens the addresses screen. With a forced add it
 * opens the add form. Otherwise it waits for the saved address list to decide.
 */
package com.rentavex.vroots.ui

import androidx.lifecycle.Observer

class ForceAddObserver(
    val activity: AddressDialogActivity,
    val forceAdd: Boolean
) : Observer<Boolean> {
    override fun onChanged(hasUser: Boolean) {
        if (hasUser) {
            if (!forceAdd) {
                activity.myAddressViewModel.addressList.observe(activity, AddressListObserver(this))
            } else {
                activity.showAddAddressDialog()
            }
        } else {
            activity.showAddressesScreen()
        }
    }
}
