/*
 * When the side-menu Settings entry is tapped, this sends an Analytics event ("Side Menu Items" /
 * "Settings") and opens SettingsActivity for a result.
 */
package com.rentavex.vroots.ui.home

import android.content.Intent
import android.view.View
import com.rentavex.vroots.ui.settings.SettingsActivity
import com.google.android.gms.analytics.HitBuilders

class SettingsClickListener(val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.trackMainScreen()
        val event = HitBuilders.EventBuilder()
        event.setCategory("Side Menu Items")
        event.setAction("Settings")
        fragment.tracker.send(event.build())

        val activity = fragment.activity
        // The host activity starts the screen with request code 10, so the result goes to the
        // activity's onActivityResult. If the fragment is detached, nothing opens, but both
        // analytics calls still run.
        activity?.startActivityForResult(Intent(activity, SettingsActivity::class.java), 10)
        fragment.analytics.track("Open Settings")
    }
}
