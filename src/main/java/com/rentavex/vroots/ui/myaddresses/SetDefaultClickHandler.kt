/*
 * Used as a function on address rows: it logs the click to both trackers, then passes the address
 * to the view model's requestSetDefault, which starts the set-default chain.
 */
package com.rentavex.vroots.ui.myaddresses

import com.rentavex.vroots.vo.Address

class SetDefaultClickHandler constructor(private val owner: MyAddressesActivity) :
    (Address) -> Unit {
  override fun invoke(address: Address) {
    val builder = com.google.android.gms.analytics.HitBuilders.EventBuilder()
    builder.setCategory("Address")
    builder.setAction("Set Default")
    owner.tracker.send(builder.build())
    owner.analytics.track("set Address Default Clicked")
    owner.addressViewModel.requestSetDefault(address)
  }
}
