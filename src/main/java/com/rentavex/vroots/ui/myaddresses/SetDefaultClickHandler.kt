package com.rentavex.vroots.ui.myaddresses

import com.rentavex.vroots.vo.Address

class SetDefaultClickHandler constructor(private val owner: MyAddressesActivity) :
    (Address) -> Unit {
  /**
   * Logs the click to both trackers before the view model starts the set-default request.
   */
  override fun invoke(address: Address) {
    val builder = com.google.android.gms.analytics.e()
    builder.b("Address")
    builder.a("Set Default")
    owner.tracker.a(builder.a())
    owner.analytics.d("set Address Default Clicked")
    owner.addressViewModel.requestSetDefault(address)
  }
}
