/*
 * Writes each emitted address string into the checkout fragment's current-address text view.
 */
package com.rentavex.vroots.ui.checkout

import android.widget.TextView

import androidx.lifecycle.Observer

import com.rentavex.vroots.ViewIds

class AddressObserver(
      private val fragment: CheckoutFragment
) : Observer<String> {

   override fun onChanged(address: String) {
      // requireView throws when the fragment has no view.
      val view = fragment.requireView()
      view.findViewById<TextView>(ViewIds.currentAddress).text = address
   }

}
