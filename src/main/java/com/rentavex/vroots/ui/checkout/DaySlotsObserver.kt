package com.rentavex.vroots.ui.checkout

import android.widget.Spinner

import androidx.lifecycle.Observer

import com.rentavex.vroots.R
import com.rentavex.vroots.vo.DeliveryDay

import com.google.android.gms.analytics.e_2

import c.d.a.V
import com.rentavex.vroots.ui.cart.CartParams

import app.spinner.a_2
import app.spinner.c_2

class DaySlotsObserver(
      private val fragment: CheckoutFragment
) : Observer<List<DeliveryDay>> {

   /**
    * Each new day list rebuilds the spinner, its adapter and callback from scratch.
    */
   override fun onChanged(slots: List<DeliveryDay>) {
      updateDaySpinner(slots)
   }

   private fun updateDaySpinner(days: List<DeliveryDay>) {
      val spinner = fragment.parentView.findViewById<Spinner>(R.id.date_slots)

      val adapter = a_2(
            fragment.activity!!,
            R.string.choose_date_slot,
            days)

      // The callback indexes the same days list the adapter was built from, so positions line up.
      val callback = c_2.a_2<DeliveryDay> { pos, _ ->
         val event = e_2()
         event.b("Order Date")
         event.a("Change")
         fragment.tracker.a(event.a())

         // Set the selected delivery day
         fragment.checkoutViewModel.selectDeliveryDay(days[pos])

         // Send analytics
         val params = V().also {
            it.b(days[pos].dayEn)
         }
         CartParams.putCartId(params, fragment.cartViewModel.cartId)
         fragment.analytics.a("Order Day Selected", params)
      }

      val controller = c_2(spinner, adapter, callback)
      // The controller only takes effect once b() is called on it.
      controller.b()
   }

}
