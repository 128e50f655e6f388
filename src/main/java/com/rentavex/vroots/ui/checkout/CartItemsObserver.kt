/*
 * Reacts to a new cart item list by handing it, with the cart id, to the checkout view model, then
 * rebuilding the item list adapter and refreshing the total.
 */
package com.rentavex.vroots.ui.checkout

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.vo.CartItem

class CartItemsObserver(
      private val fragment: CheckoutFragment
) : Observer<ArrayList<CartItem>> {

   override fun onChanged(items: ArrayList<CartItem>) {
      // Pass the order items to the view model
      val vm = fragment.checkoutViewModel
      vm.setOrderItems(items, fragment.cartViewModel.cartId)

      val view = fragment.requireView()
      val rv = view.findViewById<RecyclerView>(ViewIds.items)
      rv.adapter = CheckoutAdapter(fragment.activity!!, items)
      // Called last, after the view model and the list already have the new items.
      fragment.updateTotalPrice()
   }

}
