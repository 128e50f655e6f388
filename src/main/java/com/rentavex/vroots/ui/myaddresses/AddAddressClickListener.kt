/*
 * Logs an "Add Address" click to both analytics trackers, then opens AddressDialogActivity for a
 * result, passing a FORCE_ADD flag set to true.
 */
package com.rentavex.vroots.ui.myaddresses

import android.content.Intent
import android.view.View
import com.rentavex.vroots.ui.AddressDialogActivity

class AddAddressClickListener constructor(private val activity: MyAddressesActivity) :
    View.OnClickListener {
  override fun onClick(v: View) {
    val builder = com.google.android.gms.analytics.HitBuilders.EventBuilder()
    builder.setCategory("Address")
    builder.setAction("Add Address")
    activity.tracker.send(builder.build())
    activity.analytics.track("Add Address Button Clicked")
    val addAddressActivity = Intent(activity, AddressDialogActivity::class.java)
    addAddressActivity.putExtra("FORCE_ADD", true)
    // Request code 1 is what the activity's onActivityResult receives when the dialog returns.
    activity.startActivityForResult(addAddressActivity, 1)
  }
}
