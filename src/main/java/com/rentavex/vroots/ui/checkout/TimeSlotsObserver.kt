package com.rentavex.vroots.ui.checkout

import android.widget.Spinner

import androidx.lifecycle.Observer

import com.rentavex.vroots.R
import com.rentavex.vroots.vo.DeliverySlot

import com.google.android.gms.analytics.e_2

import c.d.a.V
import com.rentavex.vroots.ui.cart.CartParams

import app.spinner.c_2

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
         val params = V().also {
            val disabled = !isEnabled
            it.b_5("start_time", fromTime)
            it.b_5("end_time", toTime)
            // The "enabled" key carries the negated flag, so it is true for a disabled slot.
            it.b_5("enabled", disabled)
         }
         CartParams.putCartId(params, fragment.cartViewModel.cartId)
         fragment.analytics.a("Order TimeSlot Selected", params)
         return !isEnabled
      }

      val adapter = ItemDisablingAdapter(
            fragment.activity!!,
            R.string.choose_time_slot,
            slots,
            { it.getItemWithState() })

      // Only tracks the change; the chosen slot is read from the spinner on submit.
      val callback = c_2.a_2<DeliverySlot> { _, slot ->
         val event = e_2()
         event.b("Order Time")
         event.a("Change")
         fragment.tracker.a(event.a())
      }

      val controller = c_2(spinner, adapter, callback)
      controller.b()
   }

}
