/*
 * Holds the views of one cart row, found once when the holder is built so each bind reuses them
 * without searching the view tree.
 */
package com.rentavex.vroots.ui.cart

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rentavex.vroots.R

class CartItemViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
    /**
     * The fields are non-null, so a layout missing any of these ids fails here at construction.
     */
    val icon: ImageView = itemView.findViewById(R.id.item_icon)
    val label: TextView = itemView.findViewById(R.id.label)
    val plusBtn: TextView = itemView.findViewById(R.id.plus_btn)
    val quantity: TextView = itemView.findViewById(R.id.quantity)
    val minusBtn: TextView = itemView.findViewById(R.id.minus_btn)
    val unitDesc: TextView = itemView.findViewById(R.id.unit_desc)
    val deleteBtn: ImageView = itemView.findViewById(R.id.delete)
}
