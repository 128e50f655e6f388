/*
 * Each time a delivery day list arrives, a new hint adapter and a new selection callback are built
 * and attached to the date spinner. Picking a day logs a tracker event, stores the day in the
 * checkout view model and sends a named analytics event with the cart id.
 */
package com.rentavex.vroots.ui.checkout

import android.widget.Spinner

import androidx.lifecycle.Observer

import com.rentavex.vroots.R
import com.rentavex.vroots.vo.DeliveryDay

import com.google.android.gms.analytics.HitBuilders

import com.segment.analytics.Properties
import com.rentavex.vroots.ui.cart.putCartId

import app.spinner.HintArrayAdapter
import app.spinner.SpinnerController

class DaySlotsObserver(
      private val fragment: CheckoutFragment
) : Observer<List<DeliveryDay>> {

   override fun onChanged(slots: List<DeliveryDay>) {
      updateDaySpinner(slots)
   }

   private fun updateDaySpinner(days: List<DeliveryDay>) {
      val spinner = fragment.parentView.findViewById<Spinner>(R.id.date_slots)

      val adapter = HintArrayAdapter(
            fragment.activity!!,
            R.string.choose_date_slot,
            days)

      // The callback reads days at pos directly, so it relies on pos matching the list given to
      // the adapter.
      val callback = SpinnerController.SelectionCallback<DeliveryDay> { pos, _ ->
         val event = HitBuilders.EventBuilder()
         event.setCategory("Order Date")
         event.setAction("Change")
         fragment.tracker.send(event.build())

         // Set the selected delivery day
         fragment.checkoutViewModel.selectDeliveryDay(days[pos])

         // Send analytics
         val params = Properties().also {
            // The English day name is sent whatever the app language.
            it.putName(days[pos].dayEn)
         }
         params.putCartId(fragment.cartViewModel.cartId)
         fragment.analytics.track("Order Day Selected", params)
      }

      val controller = SpinnerController(spinner, adapter, callback)
      controller.attach()
   }

}
