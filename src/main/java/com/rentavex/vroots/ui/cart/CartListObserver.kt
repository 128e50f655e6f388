/*
 * Rebuilds the cart list each time the observed cart items change. A fresh CartAdapter is put on
 * the recycler view, with callbacks that first send an event to the tracker and then track a named
 * analytics event with the product's properties tagged with the cart screen. Only after that do
 * the callbacks ask the view model to add, decrease or remove the product. Errors from the view
 * model come back here as exceptions: a rejected add shows a toast with its message, and a missing
 * address is caught in all three callbacks. The fragment's totals are refreshed after every swap.
 */
package com.rentavex.vroots.ui.cart

import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.ui.products.getProperties
import com.rentavex.vroots.vo.CartItem
import com.rentavex.vroots.vo.IllegalAddProductException
import com.rentavex.vroots.vo.NoAddressFoundException
import com.google.android.gms.analytics.HitBuilders

class CartListObserver(private val fragment: CartFragment) : Observer<ArrayList<CartItem>> {
  override fun onChanged(list: ArrayList<CartItem>) {
    // requireView throws when the fragment has no view, so this observer must only fire while the
    // view exists.
    val cartList = fragment.requireView().findViewById<RecyclerView>(ViewIds.cart_list)

    cartList.adapter = CartAdapter(
        fragment.context!!,
        list,
        { product ->
          try {
            val event = HitBuilders.EventBuilder()
            event.setCategory("Cart Item")
            event.setAction("Add")

            // Both events are sent before the view model call, so they are recorded even when the
            // add is then rejected.
            fragment.tracker.send(event.build())

            fragment.analytics.track(
                "Product Increase Button Clicked",
                product.getProperties().putValue("screen", "cart")
            )

            fragment.cartViewModel.addProduct(product)
          } catch (e: IllegalAddProductException) {
            Toast.makeText(
              fragment.context!!,
              e.message, Toast.LENGTH_SHORT
            ).show()
          } catch (e: NoAddressFoundException) {
            System.out.print("failure")
          }
        },
        { product ->
          try {
            val event = HitBuilders.EventBuilder()
            event.setCategory("Cart Item")
            event.setAction("Minus")
            fragment.tracker.send(event.build())

            fragment.analytics.track(
                "Product Decrease Button Clicked",
                product.getProperties().putValue("screen", "cart")
            )
            fragment.cartViewModel.decreaseProduct(product)
          } catch (e: NoAddressFoundException) {
            System.out.print("failure")
          }
        },
        { product ->
          try {
            val event = HitBuilders.EventBuilder()
            event.setCategory("Cart Item")
            event.setAction("Clear")
            fragment.tracker.send(event.build())

            fragment.analytics.track(
                "Product Delete Button Clicked",
                product.getProperties().putValue("screen", "cart")
            )
            fragment.cartViewModel.removeProduct(product)
          } catch (e: NoAddressFoundException) {
            System.out.print("failure")
          }
        }
    )

    // Runs after the adapter swap on every change, including an empty list.
    fragment.refreshTotals()
  }
}
