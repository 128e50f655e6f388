package com.rentavex.vroots.ui.settings

import android.view.View

import com.google.android.gms.analytics.e

/**
 * Records the back tap on the injected tracker, then hands off to the activity's normal back
 * handling.
 */
internal class BackClickListener(private val activity: SettingsActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        activity.tracker.a(
            e().apply {
                b("Close Settings Screen")
                a("Click Back Button")
            }.a()
        )

        activity.onBackPressed()
    }
}
