/*
 * Handles a pick in the saved-address spinner: it logs an analytics event, sets the chosen address
 * as current in the dialog's view model, and finishes the hosting activity. It reaches the dialog
 * through its AddressesObserver owner.
 */
package com.rentavex.vroots.ui.address

import com.rentavex.vroots.vo.Address
import com.google.android.gms.analytics.HitBuilders
import app.spinner.SpinnerController

internal class AddressSelectListener(
        private val owner: AddressesObserver, private val addresses: List<Address>) : SpinnerController.SelectionCallback<Address> {

    override fun onItemChosen(position: Int, address: Address) {
        val tracker = owner.dialog.tracker
        tracker.send(HitBuilders.EventBuilder()
                .setCategory("Change Address")
                .setAction("Select")
                .build())

        val addressViewModel = owner.dialog.addressViewModel
        addressViewModel.setCurrentAddress(addresses[position])
        // !! throws if the fragment is no longer attached when the pick arrives.
        val activity = owner.dialog.activity!!
        activity.finish()
    }

}
