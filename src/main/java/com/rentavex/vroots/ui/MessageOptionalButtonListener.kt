/*
 * Negative-button listener for the String-message dialog; it runs the optional callback when one
 * was given.
 */
package com.rentavex.vroots.ui

import android.content.DialogInterface

class MessageOptionalButtonListener(
    val which: Int?,
    val callback: (() -> Unit)?
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback?.invoke()
    }
}
