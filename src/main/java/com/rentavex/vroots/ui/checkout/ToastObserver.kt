/*
 * Shows each emitted message as a short toast; context!! throws if the fragment is detached.
 */
package com.rentavex.vroots.ui.checkout

import android.widget.Toast

import androidx.lifecycle.Observer

class ToastObserver(
      private val fragment: CheckoutFragment
) : Observer<String?> {

   override fun onChanged(message: String?) {
      val context = fragment.context!!
      Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
   }

}
