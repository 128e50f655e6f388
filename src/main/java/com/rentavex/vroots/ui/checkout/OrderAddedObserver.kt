/*
 * After an order is added, sends a success analytics event with the cart and order ids, then shows
 * a confirmation dialog built from the order and the displayed total. Confirming the dialog logs a
 * tracker event, clears the cart and ends the activity stack through finishAffinity.
 */
package com.rentavex.vroots.ui.checkout

import android.widget.TextView

import androidx.lifecycle.Observer

import com.rentavex.vroots.R
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.ui.AlertDialogHelper
import com.rentavex.vroots.vo.Order

import com.google.android.gms.analytics.HitBuilders

import com.segment.analytics.Properties
import com.rentavex.vroots.ui.cart.putCartId

/**
 * Invoked when the order got added successfully
 */
class OrderAddedObserver(
      private val fragment: CheckoutFragment
) : Observer<Order> {

   override fun onChanged(order: Order) {
      // Any exception in the analytics block, such as a null cart item list, is swallowed so the
      // dialog still appears.
      try {
         // Send confirm order analytics data
         val params = Properties().also {
            val items = fragment.cartViewModel.cartItems.value!!
            val lines = items.map {
               val line = it.toOrderLine()
               line.putName(it.product.nameEn)
               line
            }
            it.putProducts(*lines.toTypedArray())
         }
         fragment.analytics.track("Order Added Success", Properties().also {
            it.putCartId(fragment.cartViewModel.cartId)
            it.putOrderId(order.id.toString())
         })
      } catch (e: Exception) {}

      val context = fragment.context!!
      // The total is read back as text from the on-screen total view, so the dialog matches
      // whatever the fragment last displayed.
      val params = fragment.requireView()
            .findViewById<TextView>(ViewIds.total_prices).text.toString()
      val my = fragment.getString(R.string.order_confi, order.orderNumber,
            order.selectedSlotDate, order.selectedSlotTime, params)
      AlertDialogHelper.showDialog(context, R.string.order_details, my,
            android.R.string.yes, {
         val event = HitBuilders.EventBuilder()
         event.setCategory("Order Success Dialog")
         event.setAction("Confirm")
         fragment.tracker.send(event.build())
         // Clear cart items
         fragment.cartViewModel.clearCart()
         // Exit app
         fragment.activity!!.finishAffinity()
      })
   }

}
