package com.rentavex.vroots.ui.checkout

import android.view.View
import android.widget.Spinner
import android.widget.Toast

import com.rentavex.vroots.R
import com.rentavex.vroots.ui.AlertDialogHelper
import com.rentavex.vroots.vo.DeliveryDay
import com.rentavex.vroots.vo.DeliverySlot

import com.google.android.gms.analytics.e_2

import c.d.a.V
import com.rentavex.vroots.ui.cart.CartParams

class SubmitClickListener(private val fragment: CheckoutFragment) : View.OnClickListener {

   override fun onClick(view: View) {
      // Get the selected delivery day from spinner
      val daySpinner = fragment.parentView.findViewById<Spinner>(R.id.date_slots)
      val selectedDay: DeliveryDay
      // A missing selection or an item of another type falls into the catch; it is tracked, a
      // toast is shown, and no order is sent.
      try {
         selectedDay = daySpinner.selectedItem as DeliveryDay
      } catch (ex: Exception) {
         val event = e_2()
         event.b("Add Order")
         event.a("Click Without Selecting Date")
         fragment.tracker.a(event.a())

         // Send analytics
         fragment.analytics.d("Click Without Selecting Date")

         // Ask the user to pick a date slot
         Toast.makeText(fragment.context!!, R.string.suitable_date_slot,
               Toast.LENGTH_SHORT).show()
         return
      }

      // Get the selected delivery slot from spinner
      val timeSpinner = fragment.parentView.findViewById<Spinner>(R.id.time_slots)
      val selectedSlot: DeliverySlot
      // The time slot goes through the same check, and only after a day has been chosen.
      try {
         selectedSlot = timeSpinner.selectedItem as DeliverySlot
      } catch (ex: Exception) {
         val event = e_2()
         event.b("Add Order")
         event.a("Click Without Selecting Time")
         fragment.tracker.a(event.a())

         // Send analytics
         fragment.analytics.d("Click Without Selecting Time")

         // Ask the user to pick a time slot
         Toast.makeText(fragment.context!!, R.string.suitable_time_slot,
               Toast.LENGTH_SHORT).show()
         return
      }

      // Send event for analytics
      var event = e_2()
      event.b("Add Order")
      event.a("Click")
      fragment.tracker.a(event.a())
      fragment.analytics.a("Add Order Button Clicked", V().also {
         CartParams.putCartId(it, fragment.cartViewModel.cartId)
      })

      // Nothing is sent until the user confirms; cancelling only records analytics.
      AlertDialogHelper.showDialog(fragment.context!!,
            R.string.add_order, R.string.add_order_msg,
            android.R.string.yes, {
         // Send event for analytics
         event = e_2()
         event.b("Add Order Dialog")
         event.a("Confirm")
         fragment.tracker.a(event.a())
         fragment.analytics.a("Confirm Add Order Button Clicked", V().also {
            CartParams.putCartId(it, fragment.cartViewModel.cartId)
         })

         // Prepare order and send it to server
         fragment.checkoutViewModel.selectTimeSlot(
               selectedSlot.id,
               selectedDay.toString(),
               selectedSlot.toString(),
               "details")
      }, android.R.string.no, {
         // Send event for analytics
         event = e_2()
         event.b("Add Order Dialog")
         event.a("Cancel")
         fragment.tracker.a(event.a())
         fragment.analytics.a("Cancel Add Order Button Clicked", V().also {
            CartParams.putCartId(it, fragment.cartViewModel.cartId)
         })
      })
   }

}
