/*
 * Click listener that finishes the given address activity on any tap.
 */
package com.rentavex.vroots.ui

import android.view.View

class FinishOnClickListener(val activity: AddressDialogActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        activity.finish()
    }
}
