/*
 * Builds and shows modal alert dialogs from string resources. The two overloads differ only in
 * whether the message is a resource id or a literal String, and in which listener classes they
 * attach. A positive button is always added; a negative button is added only when
 * optionalButtonText is given.
 */
package com.rentavex.vroots.ui

import android.content.Context
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog

object AlertDialogHelper {
    fun showDialog(
        context: Context,
        @StringRes title: Int,
        @StringRes message: Int,
        @StringRes buttonText: Int,
        callback: (() -> Unit)? = null,
        @StringRes optionalButtonText: Int? = null,
        optionalCallback: (() -> Unit)? = null,
        isCancelable: Boolean = false
    ) {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setTitle(title)
        dialogBuilder.setMessage(message)
        // Defaults to false, so back presses and outside taps do not dismiss the dialog and the
        // user must press a button.
        dialogBuilder.setCancelable(isCancelable)
        // A null callback still leaves a working button, because AlertDialog buttons dismiss the
        // dialog themselves.
        dialogBuilder.setPositiveButton(buttonText, PositiveButtonListener(callback))
        if (optionalButtonText != null) {
            dialogBuilder.setNegativeButton(
                optionalButtonText,
                OptionalButtonListener(optionalButtonText, optionalCallback)
            )
                .create()
        } else {
            dialogBuilder.create()
        }
        // Builder.show creates the dialog from the builder's settings and displays it.
        dialogBuilder.show()
    }

    /**
     * Same as the overload above, but the message is a ready String, such as text built at
     * runtime.
     */
    fun showDialog(
        context: Context,
        @StringRes title: Int,
        message: String,
        @StringRes buttonText: Int,
        callback: (() -> Unit)? = null,
        @StringRes optionalButtonText: Int? = null,
        optionalCallback: (() -> Unit)? = null,
        isCancelable: Boolean = false
    ) {
        val dialogBuilder = AlertDialog.Builder(context)
        dialogBuilder.setTitle(title)
        dialogBuilder.setMessage(message)
        dialogBuilder.setCancelable(isCancelable)
        dialogBuilder.setPositiveButton(buttonText, MessagePositiveButtonListener(callback))
        if (optionalButtonText != null) {
            dialogBuilder.setNegativeButton(
                optionalButtonText,
                MessageOptionalButtonListener(optionalButtonText, optionalCallback)
            )
                .create()
        } else {
            dialogBuilder.create()
        }
        dialogBuilder.show()
    }
}
