/*
 * Rebuilds the address list whenever the observed list changes: each non-null list gets a new
 * AddressAdapter with set-default and delete handlers bound to the activity. A null emission
 * leaves the current adapter in place.
 */
package com.rentavex.vroots.ui.myaddresses

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.vo.Address

class AddressListObserver constructor(private val activity: MyAddressesActivity) :
    Observer<List<Address>?> {
  override fun onChanged(addressList: List<Address>?) {
    if (null != addressList) {
      // A new adapter is built on every change rather than updating the existing one.
      activity.findViewById<RecyclerView>(ViewIds.rvList).adapter = AddressAdapter(
          activity, addressList,
          SetDefaultClickHandler(activity),
          DeleteAddressClickHandler(activity)
      )
    }
  }
}
