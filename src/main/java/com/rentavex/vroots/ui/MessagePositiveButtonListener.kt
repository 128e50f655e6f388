/*
 * Positive-button listener for the String-message dialog; it invokes the callback when present.
 */
package com.rentavex.vroots.ui

import android.content.DialogInterface

class MessagePositiveButtonListener(val callback: (() -> Unit)?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback?.invoke()
    }
}
