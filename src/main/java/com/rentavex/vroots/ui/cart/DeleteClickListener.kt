/*
 * Forwards a tap on a row's delete button to the adapter's delete callback with that row's
 * product.
 */
package com.rentavex.vroots.ui.cart

import android.view.View
import com.rentavex.vroots.vo.CartItem

class DeleteClickListener(private val adapter: CartAdapter, private val item: CartItem)
  : View.OnClickListener {
  override fun onClick(view: View) {
    adapter.deleteListener(item.product)
  }
}
