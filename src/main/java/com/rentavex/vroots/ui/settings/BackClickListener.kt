/*
 * Handles the settings toolbar's back arrow: it first sends a Google Analytics click event through
 * the activity's tracker, then runs the activity's normal back navigation.
 */
package com.rentavex.vroots.ui.settings

import android.view.View

import com.google.android.gms.analytics.HitBuilders

internal class BackClickListener(private val activity: SettingsActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.tracker.send(
            HitBuilders.EventBuilder().apply {
                setCategory("Close Settings Screen")
                setAction("Click Back Button")
            }.build()
        )

        activity.onBackPressed()
    }
}
