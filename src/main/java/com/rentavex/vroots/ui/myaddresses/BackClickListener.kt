package com.rentavex.vroots.ui.myaddresses

import android.view.View

class BackClickListener constructor(private val activity: MyAddressesActivity) :
    View.OnClickListener {
  override fun onClick(v: View) {
    // Logged under its own category, separate from the "Address" events above.
    val builder = com.google.android.gms.analytics.e()
    builder.b("Close Address Screen")
    builder.a("Click Back Button")
    activity.tracker.a(builder.a())
    activity.onBackPressed()
  }
}
