/*
 * Shows the optional update warning dialog when invoked. Its main button goes to
 * OptionalUpdateAction.trackAndOpenStore and its second button to UpdateLaterAction. Both actions
 * receive this object so they can reach the activity through the public activity field.
 */
package com.rentavex.vroots

import com.rentavex.vroots.ui.AlertDialogHelper

internal class ShowUpdateDialogAction(
    val activity: SplashActivity
) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        showUpdateDialog(p1)
    }

    fun showUpdateDialog(it: Unit) {
        AlertDialogHelper.showDialog(
            context = activity,
            title = R.string.warning,
            message = R.string.optional_update,
            buttonText = R.string.update_now,
            callback = OptionalUpdateAction(this)::trackAndOpenStore,
            optionalButtonText = R.string.update_later,
            optionalCallback = UpdateLaterAction(this)
        )
    }
}
