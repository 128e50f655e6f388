package com.rentavex.vroots

import app.shared.core.util.StoreLauncher
import com.google.android.gms.analytics.e_2

class OptionalUpdateAction(private val handler: ShowUpdateDialogAction) {
    /** Optional Update Confirmation AlertDialog Clicks
        Tracks the click and opens the store
     */
    fun trackAndOpenStore() {
        with(handler.activity) {
            // Same event shape as the forced update, told apart only by the category string.
            tracker.send(e_2().apply {
                b("Optional Update")
                a("Update Now")
            }.a())
        }
        // Opens the store with the same activity that showed the dialog.
        StoreLauncher.openStore(handler.activity)
    }
}
