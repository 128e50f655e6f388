package com.rentavex.vroots.ui.address

import com.rentavex.vroots.vo.Address
import com.google.android.gms.analytics.HitBuilders
import app.spinner.c_2

internal class AddressSelectListener(
        private val owner: AddressesObserver, private val addresses: List<Address>) : c_2.a_2<Address> {

    override fun a(position: Int, address: Address) {
        val tracker = owner.dialog.tracker
        tracker.send(HitBuilders.EventBuilder()
                .setCategory("Change Address")
                .setAction("Select")
                .build())

        val addressViewModel = owner.dialog.addressViewModel
        // The position indexes the list captured when the spinner was built, so it must match the
        // adapter's order.
        addressViewModel.setCurrentAddress(addresses[position])
        val activity = owner.dialog.activity!!
        // Picking an address closes the hosting activity, not just the dialog.
        activity.finish()
    }

}
