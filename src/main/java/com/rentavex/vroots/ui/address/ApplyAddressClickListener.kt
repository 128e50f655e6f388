/*
 * Handles the address dialog's OK button: it logs an Apply event, closes the dialog and finishes
 * the host activity.
 */
package com.rentavex.vroots.ui.address

import android.content.DialogInterface
import com.google.android.gms.analytics.HitBuilders

internal class ApplyAddressClickListener(val fragment: MockAddressDialogFragment) : DialogInterface.OnClickListener{
    override fun onClick(di: DialogInterface, i: Int) {
        fragment.tracker.send(HitBuilders.EventBuilder()
                .setCategory("Select Address")
                .setAction("Apply")
                .build()
            )
        di.dismiss()
        // activity!! throws if the fragment is no longer attached.
        fragment.activity!!.finish()
    }
}
