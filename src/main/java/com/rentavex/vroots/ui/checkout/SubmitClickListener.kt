/*
 * Handles the submit button by reading the chosen day and time from the two spinners, stopping
 * with a tracker event, an analytics event and a toast if either cannot be read as the expected
 * type. With both present it logs the click and asks for confirmation in a dialog. Confirming
 * passes the slot id and the text of the day and slot to the checkout view model, while cancelling
 * only logs.
 */
package com.rentavex.vroots.ui.checkout

import android.view.View
import android.widget.Spinner
import android.widget.Toast

import com.rentavex.vroots.R
import com.rentavex.vroots.ui.AlertDialogHelper
import com.rentavex.vroots.vo.DeliveryDay
import com.rentavex.vroots.vo.DeliverySlot

import com.google.android.gms.analytics.HitBuilders

import com.segment.analytics.Properties
import com.rentavex.vroots.ui.cart.putCartId

class SubmitClickListener(private val fragment: CheckoutFragment) : View.OnClickListener {

   override fun onClick(view: View) {
      // Get the selected delivery day from spinner
      val daySpinner = fragment.parentView.findViewById<Spinner>(R.id.date_slots)
      val selectedDay: DeliveryDay
      try {
         // A null or non-DeliveryDay selection makes the cast throw, which the catch treats as no
         // date chosen.
         selectedDay = daySpinner.selectedItem as DeliveryDay
      } catch (ex: Exception) {
         val event = HitBuilders.EventBuilder()
         event.setCategory("Add Order")
         event.setAction("Click Without Selecting Date")
         fragment.tracker.send(event.build())

         // Send analytics
         fragment.analytics.track("Click Without Selecting Date")

         // Ask the user to pick a date slot
         Toast.makeText(fragment.context!!, R.string.suitable_date_slot,
               Toast.LENGTH_SHORT).show()
         // Returning here means the time spinner is not checked and no order is sent.
         return
      }

      // Get the selected delivery slot from spinner
      val timeSpinner = fragment.parentView.findViewById<Spinner>(R.id.time_slots)
      val selectedSlot: DeliverySlot
      try {
         // Same check as for the day: any cast failure is reported as no time chosen.
         selectedSlot = timeSpinner.selectedItem as DeliverySlot
      } catch (ex: Exception) {
         val event = HitBuilders.EventBuilder()
         event.setCategory("Add Order")
         event.setAction("Click Without Selecting Time")
         fragment.tracker.send(event.build())

         // Send analytics
         fragment.analytics.track("Click Without Selecting Time")

         // Ask the user to pick a time slot
         Toast.makeText(fragment.context!!, R.string.suitable_time_slot,
               Toast.LENGTH_SHORT).show()
         return
      }

      // Send event for analytics
      var event = HitBuilders.EventBuilder()
      event.setCategory("Add Order")
      event.setAction("Click")
      fragment.tracker.send(event.build())
      fragment.analytics.track("Add Order Button Clicked", Properties().also {
         it.putCartId(fragment.cartViewModel.cartId)
      })

      // The spinner values are captured before the dialog opens, so later spinner changes do not
      // affect the confirmed order.
      AlertDialogHelper.showDialog(fragment.context!!,
            R.string.add_order, R.string.add_order_msg,
            android.R.string.yes, {
         // Send event for analytics
         event = HitBuilders.EventBuilder()
         event.setCategory("Add Order Dialog")
         event.setAction("Confirm")
         fragment.tracker.send(event.build())
         fragment.analytics.track("Confirm Add Order Button Clicked", Properties().also {
            it.putCartId(fragment.cartViewModel.cartId)
         })

         // Prepare order and send it to server
         fragment.checkoutViewModel.selectTimeSlot(
               selectedSlot.id,
               selectedDay.toString(),
               selectedSlot.toString(),
               "details")
      }, android.R.string.no, {
         // Send event for analytics
         event = HitBuilders.EventBuilder()
         // The cancel path only records events and sends nothing to the view model.
         event.setCategory("Add Order Dialog")
         event.setAction("Cancel")
         fragment.tracker.send(event.build())
         fragment.analytics.track("Cancel Add Order Button Clicked", Properties().also {
            it.putCartId(fragment.cartViewModel.cartId)
         })
      })
   }

}
