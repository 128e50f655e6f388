/*
 * Rebuilds the time spinner for each emitted slot list, using an adapter that asks a predicate per
 * slot and a selection callback that only logs a tracker event.
 */
package com.rentavex.vroots.ui.checkout

import android.widget.Spinner

import androidx.lifecycle.Observer

import com.rentavex.vroots.R
import com.rentavex.vroots.vo.DeliverySlot

import com.google.android.gms.analytics.HitBuilders

import com.segment.analytics.Properties
import com.rentavex.vroots.ui.cart.putCartId

import app.spinner.SpinnerController

class TimeSlotsObserver(
      private val fragment: CheckoutFragment
) : Observer<List<DeliverySlot>> {

   override fun onChanged(slots: List<DeliverySlot>) {
      updateTimeSpinner(slots)
   }

   private fun updateTimeSpinner(slots: List<DeliverySlot>) {
      val spinner = fragment.parentView.findViewById<Spinner>(R.id.time_slots)

      // Send analytics
      fun DeliverySlot.getItemWithState(): Boolean {
         val params = Properties().also {
            val disabled = !isEnabled
            it.putValue("start_time", fromTime)
            it.putValue("end_time", toTime)
            it.putValue("enabled", disabled)
         }
         params.putCartId(fragment.cartViewModel.cartId)
         fragment.analytics.track("Order TimeSlot Selected", params)
         return !isEnabled
      }

      val adapter = ItemDisablingAdapter(
            fragment.activity!!,
            R.string.choose_time_slot,
            slots,
            { it.getItemWithState() })

      // The chosen slot is not stored here; the submit listener reads it from the spinner.
      val callback = SpinnerController.SelectionCallback<DeliverySlot> { _, slot ->
         val event = HitBuilders.EventBuilder()
         event.setCategory("Order Time")
         event.setAction("Change")
         fragment.tracker.send(event.build())
      }

      val controller = SpinnerController(spinner, adapter, callback)
      controller.attach()
   }

}
