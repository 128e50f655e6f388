/*
 * Empties the view model's cart whenever a new address reaches the switchMap. It then returns that
 * same cart LiveData, so observers keep following it.
 */
package com.rentavex.vroots.ui.cart

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.rentavex.vroots.vo.Address
import com.rentavex.vroots.vo.CartItem

class CartResetOnAddress(private val viewModel: CartViewModel) :
  Function<Address, LiveData<ArrayList<CartItem>>> {
  override fun apply(address: Address?): MutableLiveData<ArrayList<CartItem>> {
    viewModel.cartItems
      .setValue(ArrayList())
    return viewModel.cartItems
  }
}
