/*
 * Shows the force-update dialog on the splash activity, with the confirm action wired to
 * ForceUpdateAction.
 */
package com.rentavex.vroots

import com.rentavex.vroots.ui.AlertDialogHelper

class ForceUpdateHandler(internal val activity: SplashActivity) {
    /**
        Shows the force update dialog
     */
    fun showForceUpdateDialog(event: Unit) {
        // Inside with, `this` is the activity, so the handler is reached as
        // this@ForceUpdateHandler.
        with(activity) {
            AlertDialogHelper.showDialog(
                this,
                R.string.warning,
                R.string.force_update,
                R.string.update_now,
                ForceUpdateAction(this@ForceUpdateHandler)::trackAndOpenStore)
        }
    }
}
