/*
 * When a non-null address is selected, the activity finishes and a fresh MyAddressesActivity
 * starts, so the screen reloads. Null emissions do nothing.
 */
package com.rentavex.vroots.ui.myaddresses

import android.content.Intent
import androidx.lifecycle.Observer
import com.rentavex.vroots.vo.Address

class AddressSelectedObserver constructor(private val activity: MyAddressesActivity) :
    Observer<Address?> {
  override fun onChanged(address: Address?) {
    if (null != address) {
      activity.finish()
      activity.startActivity(Intent(activity, MyAddressesActivity::class.java))
    }
  }
}
