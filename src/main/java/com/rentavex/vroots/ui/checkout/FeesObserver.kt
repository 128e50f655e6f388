/*
 * Replaces the fee list adapter with one for the emitted fees, then refreshes the checkout total.
 */
package com.rentavex.vroots.ui.checkout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.ui.cart.FeeAdapter
import com.rentavex.vroots.vo.Fee

class FeesObserver(
      private val fragment: CheckoutFragment
) : Observer<List<Fee>> {

   override fun onChanged(fees: List<Fee>) {
      updateFees(fees)
   }

   private fun updateFees(fees: List<Fee>) {
      val view = fragment.requireView()
      val rv = view.findViewById<RecyclerView>(ViewIds.fees_list)
      // activity!! throws if the fragment is detached when fees arrive.
      rv.adapter = FeeAdapter(fragment.activity!!, fees)
      fragment.updateTotalPrice()
   }

}
