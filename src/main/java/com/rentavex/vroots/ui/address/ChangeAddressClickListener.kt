/*
 * OK-button handler for the address dialog that only sends a Change Address click event; picking
 * an address is handled by the spinner callback.
 */
package com.rentavex.vroots.ui.address

import android.content.DialogInterface
import com.google.android.gms.analytics.HitBuilders

internal class ChangeAddressClickListener(
        private val fragment: AddressDialogFragment) : DialogInterface.OnClickListener{

    override fun onClick(dialog: DialogInterface, id: Int) {
        val tracker = fragment.tracker
        tracker.send(HitBuilders.EventBuilder()
                .setCategory("Change Address")
                .setAction("Click")
                .build())
    }

}
