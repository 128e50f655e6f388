/*
 * Shows the checkout progress overlay while the emitted flag is true and sets it GONE, taking no
 * layout space, when false.
 */
package com.rentavex.vroots.ui.checkout

import android.view.View
import android.widget.FrameLayout

import androidx.lifecycle.Observer

import com.rentavex.vroots.ViewIds

class ProgressObserver(
      private val fragment: CheckoutFragment
) : Observer<Boolean> {

   override fun onChanged(visible: Boolean) {
      val view = fragment.requireView()
      val progress = view.findViewById<FrameLayout>(ViewIds.progress_bar)
      progress.visibility = if (visible) View.VISIBLE else View.GONE
   }

}
