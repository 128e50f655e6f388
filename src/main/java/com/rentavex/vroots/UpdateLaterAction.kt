/*
 * Runs when the user picks "update later" in the optional update dialog. It records an analytics
 * event and then lets the app launch continue.
 */
package com.rentavex.vroots

import com.google.android.gms.analytics.HitBuilders

internal class UpdateLaterAction(
    private val updateDialog: ShowUpdateDialogAction
) : () -> Unit {

    override fun invoke() {
        showOptionalUpdate()
    }

    fun showOptionalUpdate() {
        updateDialog.activity.tracker.send(
            HitBuilders.EventBuilder()
                .setCategory("Optional Update")
                .setAction("Update Later")
                .build()
        )
        // Runs after the event is handed to the tracker, so the choice is reported before the
        // launch flow moves on.
        updateDialog.activity.launchViewModel.continueLaunch()
    }
}
