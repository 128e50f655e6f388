/*
 * Used as a plain function on address rows: it logs a delete event and asks the activity to
 * confirm the deletion instead of deleting directly.
 */
package com.rentavex.vroots.ui.myaddresses

import com.rentavex.vroots.vo.Address

class DeleteAddressClickHandler constructor(private val owner: MyAddressesActivity) :
    (Address) -> Unit {
  override fun invoke(address: Address) {
    val builder = com.google.android.gms.analytics.HitBuilders.EventBuilder()
    builder.setCategory("Address")
    builder.setAction("Delete Address")
    owner.tracker.send(builder.build())
    owner.confirmDelete(address)
  }
}
