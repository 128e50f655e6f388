/*
 * Forwards logout clicks to the activity's view model, whose logout also closes the screen.
 */
package com.rentavex.vroots.ui.settings

import android.view.View

internal class LogoutClickListener(private val activity: SettingsActivity) : View.OnClickListener {

    override fun onClick(v: View) {
        SettingsActivity.getSettingsViewModel(activity).logout()
    }
}
