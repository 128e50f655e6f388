/*
 * Shows each emitted message as a short toast on the activity.
 */
package com.rentavex.vroots.ui.myaddresses

import android.widget.Toast
import androidx.lifecycle.Observer

class ToastObserver constructor(private val activity: MyAddressesActivity) : Observer<String?> {
  override fun onChanged(message: String?) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
  }
}
