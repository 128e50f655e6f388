/*
 * When a non-null address is saved, the activity finishes and a fresh MyAddressesActivity starts,
 * so the screen reloads from scratch. Null emissions are ignored.
 */
package com.rentavex.vroots.ui.myaddresses

import android.content.Intent
import androidx.lifecycle.Observer
import com.rentavex.vroots.vo.Address

class AddressSavedObserver constructor(private val activity: MyAddressesActivity) :
    Observer<Address?> {
  override fun onChanged(address: Address?) {
    if (null != address) {
      activity.finish()
      activity.startActivity(Intent(activity, MyAddressesActivity::class.java))
    }
  }
}
