package com.rentavex.vroots.ui.cart

import com.google.android.gms.analytics.HitBuilders
import com.segment.analytics.Properties

/**
 * Handles the dialog's yes button: logs the confirmation to both trackers, then makes the chosen
 * address the default.
 */
internal class ConfirmAddressChangeAction(private val owner: AddressChangeClickAction) : () -> Unit {

    override fun invoke() {
        confirmAddressChange()
    }

    fun confirmAddressChange() {
        owner.fragment.tracker.send(HitBuilders.EventBuilder()
                .setCategory("Changing Current Address")
                .setAction("Confirm")
                .build())
        owner.fragment.analytics.track("Change Address", Properties().apply { putValue("screen", "cart") })
        owner.fragment.addressViewModel.setDefaultAddress()
    }
}
