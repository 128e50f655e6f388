/*
 * Sends a click on whatever view it is set on to the activity's back handling, same as the system
 * back button.
 */
package com.rentavex.vroots.ui.register

import android.view.View

internal class BackClickListener(private val activity: RegisterActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        activity.onBackPressed()
    }
}
