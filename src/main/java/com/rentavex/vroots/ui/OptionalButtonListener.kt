/*
 * Negative-button listener for the resource-message dialog; it calls the optional callback when it
 * is not null.
 */
package com.rentavex.vroots.ui

import android.content.DialogInterface

class OptionalButtonListener(
    val which: Int?,
    val callback: (() -> Unit)?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback?.invoke()
    }
}
