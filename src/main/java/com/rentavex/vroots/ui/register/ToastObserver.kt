/*
 * Shows each error message emitted by the view model as a short toast.
 */
package com.rentavex.vroots.ui.register

import android.widget.Toast
import androidx.lifecycle.Observer

internal class ToastObserver(private val activity: RegisterActivity) : Observer<String> {
  override fun onChanged(message: String?) {
    Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
  }
}
