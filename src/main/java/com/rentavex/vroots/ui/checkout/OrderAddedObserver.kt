package com.rentavex.vroots.ui.checkout

import android.widget.TextView

import androidx.lifecycle.Observer

import com.rentavex.vroots.R
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.ui.AlertDialogHelper
import com.rentavex.vroots.vo.Order

import com.google.android.gms.analytics.e_2

import c.d.a.V
import com.rentavex.vroots.ui.cart.CartParams

/**
 * Invoked when the order got added successfully
 */
class OrderAddedObserver(
      private val fragment: CheckoutFragment
) : Observer<Order> {

   override fun onChanged(order: Order) {
      // Analytics failures, including a missing cart item list, are swallowed so the confirmation
      // dialog still shows.
      try {
         // Send confirm order analytics data
         val params = V().also {
            val items = fragment.cartViewModel.items.value!!
            val lines = items.map {
               val line = it.toOrderLine()
               line.b(it.product.nameEn)
               line
            }
            // The line list is built into params but not passed to the analytics call that
            // follows.
            it.a(*lines.toTypedArray())
         }
         fragment.analytics.a("Order Added Success", V().also {
            CartParams.putCartId(it, fragment.cartViewModel.cartId)
            it.c(order.id.toString())
         })
      } catch (e: Exception) {}

      val context = fragment.context!!
      // The total is read from the screen text, so it must be rendered before an order completes.
      val params = fragment.requireView()
            .findViewById<TextView>(ViewIds.total_prices).text.toString()
      val my = fragment.getString(R.string.order_confi, order.orderNumber,
            order.selectedSlotDate, order.selectedSlotTime, params)
      AlertDialogHelper.showDialog(context, R.string.order_details, my,
            android.R.string.yes, {
         val event = e_2()
         event.b("Order Success Dialog")
         event.a("Confirm")
         fragment.tracker.a(event.a())
         // Clear cart items
         fragment.cartViewModel.clearCart()
         // Exit app
         fragment.activity!!.finishAffinity()
      })
   }

}
