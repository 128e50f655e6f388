/*
 * Positive-button listener for the resource-message dialog; a null callback leaves only the
 * default dismissal.
 */
package com.rentavex.vroots.ui

import android.content.DialogInterface

class PositiveButtonListener(val callback: (() -> Unit)?) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        callback?.invoke()
    }
}
