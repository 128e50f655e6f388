package com.rentavex.vroots.ui.cart

import com.google.android.gms.analytics.HitBuilders
import com.segment.analytics.Properties

/**
 * Handles the dialog's no button: logs the cancel, then reloads addresses so the spinner drops the
 * unconfirmed pick.
 */
internal class CancelAddressChangeAction(private val owner: AddressChangeClickAction) : () -> Unit {

    override fun invoke() {
        cancelAddressChange()
    }

    fun cancelAddressChange() {
        owner.fragment.tracker.send(HitBuilders.EventBuilder()
                .setCategory("Changing Current Address")
                .setAction("Cancel")
                .build())
        owner.fragment.analytics.track("Cancel Change Address", Properties().apply { putValue("screen", "cart") })
        owner.fragment.addressViewModel.refreshAddresses()
    }
}
