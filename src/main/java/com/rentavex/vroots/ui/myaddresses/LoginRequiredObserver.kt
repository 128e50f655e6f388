/*
 * When login is required, shows a short login-first toast and closes the activity. A false value
 * has no effect.
 */
package com.rentavex.vroots.ui.myaddresses

import android.widget.Toast
import androidx.lifecycle.Observer
import com.rentavex.vroots.R

class LoginRequiredObserver constructor(private val activity: MyAddressesActivity) :
    Observer<Boolean> {
  override fun onChanged(requireLogin: Boolean) {
    if (requireLogin) {
      Toast.makeText(activity, R.string.login_first, Toast.LENGTH_SHORT).show()
      activity.finish()
    }
  }
}
