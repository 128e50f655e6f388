/*
 * Sends a back-button analytics event, then calls the activity's onBackPressed, so this button
 * behaves like the system back key.
 */
package com.rentavex.vroots.ui.myaddresses

import android.view.View

class BackClickListener constructor(private val activity: MyAddressesActivity) :
    View.OnClickListener {
  override fun onClick(v: View) {
    val builder = com.google.android.gms.analytics.HitBuilders.EventBuilder()
    builder.setCategory("Close Address Screen")
    builder.setAction("Click Back Button")
    activity.tracker.send(builder.build())
    activity.onBackPressed()
  }
}
