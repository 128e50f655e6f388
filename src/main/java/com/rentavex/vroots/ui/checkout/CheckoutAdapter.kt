/*
 * Binds cart items into checkout rows, each showing the product name in the app's current language
 * and the line price.
 */
package com.rentavex.vroots.ui.checkout

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.rentavex.vroots.R
import com.rentavex.vroots.vo.CartItem

import app.util.AppInitializer

class CheckoutAdapter(private val context: Context, val items: List<CartItem>) : RecyclerView.Adapter<CheckoutViewHolder>() {

   override fun getItemCount(): Int {
      return items.size
   }

   override fun onBindViewHolder(viewHolder: CheckoutViewHolder, position: Int) {
      val item = items[position]
      // Throws if a product reaches checkout without a selected unit.
      val unit = item.product.selectedUnit!!
      viewHolder.label.text = if (AppInitializer.isArabic)
         item.product.nameAr else item.product.nameEn
      // The discounted price wins when present: with quantity 3, a discounted price of 4 and a
      // list price of 5, the row price is 3 × 4 = 12.
      val pricePerUnit = unit.priceAfterDiscount ?: unit.price
      val price = item.quantity * pricePerUnit
      viewHolder.price.text = price.toString()
   }

   override fun onCreateViewHolder(parent: ViewGroup,  viewType: Int): CheckoutViewHolder {
      val inflater = LayoutInflater.from(context)
      val view = inflater.inflate(R.layout.item_checkout, parent, false)
      return CheckoutViewHolder(view)
   }

}
