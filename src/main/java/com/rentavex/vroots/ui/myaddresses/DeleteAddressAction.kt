/*
 * Yes-action of the delete dialog: it records an analytics event, then asks the view model to
 * delete the captured address.
 */
package com.rentavex.vroots.ui.myaddresses

import com.rentavex.vroots.vo.Address

internal class DeleteAddressAction(

  private val activity: MyAddressesActivity,
  private val address: Address) : () -> Unit {

  override fun invoke() {
    deleteAddress()
  }

  fun deleteAddress() {
    activity.analytics.track("delete Address Clicked")
    activity.addressViewModel.requestDelete(address)
  }
}
