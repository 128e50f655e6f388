package com.rentavex.vroots

import app.shared.core.util.StoreLauncher
import com.google.android.gms.analytics.HitBuilders

internal class OptionalUpdateAction(private val handler: ShowUpdateDialogAction) {
    /** Optional Update Confirmation AlertDialog Clicks
        Tracks the click and opens the store
     */
    fun trackAndOpenStore() {
        with(handler.activity) {
            // Same event shape as the forced update, told apart only by the category string.
            tracker.send(HitBuilders.EventBuilder().apply {
                setCategory("Optional Update")
                setAction("Update Now")
            }.build())
        }
        // Opens the store with the same activity that showed the dialog.
        StoreLauncher.openStore(handler.activity)
    }
}
