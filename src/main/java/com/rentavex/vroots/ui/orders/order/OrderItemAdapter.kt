/*
 * Binds order items to rows of the item layout. It loads each image with Glide, picks the Arabic
 * or English name, and shows quantity, unit price and a two-decimal line total.
 */
package com.rentavex.vroots.ui.orders.order

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.util.AppInitializer
import com.rentavex.vroots.R
import com.rentavex.vroots.vo.OrderItem
import com.bumptech.glide.Glide
import java.util.Locale

/**
 * The list is fixed for the adapter's life; a new list comes with a new adapter.
 */
class OrderItemAdapter(private val context: Context, private var items: List<OrderItem>) :
    RecyclerView.Adapter<ItemViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(viewHolder: ItemViewHolder, position: Int) {
        val product = items[position]
        Glide.with(context).load(product.imageUrl).into(viewHolder.itemIcon)
        // The global language flag decides which product name field is shown, checked at each
        // bind.
        viewHolder.label.text = if (AppInitializer.isArabic) product.productName else product.productNameEn
        viewHolder.quantity.text = product.quantity.toString()
        // Unit price uses plain Double text, so 2.5 shows "2.5". The line total is formatted to
        // two decimals with Locale.ENGLISH, so 2.5 × 3 gives "7.50" with a dot on any device
        // locale.
        viewHolder.unitDesc.text = "${product.price}"
        // Line total: unit price times quantity
        viewHolder.price.text = String.format(Locale.ENGLISH, "%.02f", product.price * product.quantity)
    }

    /**
     * The row is inflated against the parent for layout params but not attached, since
     * RecyclerView attaches it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(
                LayoutInflater.from(context).inflate(R.layout.item_order_item, parent, false)
        )
    }

}
