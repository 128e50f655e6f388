/*
 * Holds the five views of one order-item row so binding does not search the row's views again.
 */
package com.rentavex.vroots.ui.orders.order

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rentavex.vroots.R

class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Lookups run once per holder at construction. Each id must exist in the inflated row layout,
     * or that field is null and binding fails on it.
     */
    val itemIcon = itemView.findViewById<ImageView>(R.id.item_icon)
    val label = itemView.findViewById<TextView>(R.id.label)
    val quantity = itemView.findViewById<TextView>(R.id.quantity)
    val unitDesc = itemView.findViewById<TextView>(R.id.unit_desc)
    val price = itemView.findViewById<TextView>(R.id.price)

}
