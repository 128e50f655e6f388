package com.rentavex.vroots

import app.shared.core.util.StoreLauncher
import com.google.android.gms.analytics.HitBuilders

class ForceUpdateAction(private val handler: ForceUpdateHandler) {
    /** Force Update Confirmation AlertDialog Clicks
        Tracks the click and opens the store
     */
    fun trackAndOpenStore() {
        with(handler.activity) {
            // Analytics are sent before the store opens, while this activity is still in front.
            tracker.send(HitBuilders.EventBuilder().apply {
                setCategory("Force Update")
                setAction("Update Now")
            }.build())
        }
        // The activity is not finished, so the forced update dialog path leaves the splash in
        // place.
        StoreLauncher.openStore(handler.activity)
    }
}
