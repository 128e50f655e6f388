/*
 * Holds references to the child views of one product grid cell, looked up once when the holder is
 * made, so binding does not search the view tree again. Each field is nullable because
 * findViewById returns null when the inflated layout lacks that id.
 */
package com.rentavex.vroots.ui.products

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rentavex.shared.ui.custom.LabelTextView
import com.rentavex.shared.ui.custom.RatioImageView
import com.rentavex.vroots.R
import com.rentavex.vroots.ui.custom.DiscountTextView

class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var title: TextView? = itemView.findViewById(R.id.title)
    var thumbnail: RatioImageView? = itemView.findViewById(R.id.thumbnail)
    var price: LabelTextView? = itemView.findViewById(R.id.price)
    /**
     * Shown in place of price when the unit is discounted. The adapter toggles visibility between
     * the two.
     */
    var discountPrice: DiscountTextView? = itemView.findViewById(R.id.price_discount)
    var plusButton: TextView? = itemView.findViewById(R.id.plus_btn)
    var minusButton: TextView? = itemView.findViewById(R.id.minus_btn)
    var quantity: TextView? = itemView.findViewById(R.id.quantity)
    var unit: TextView? = itemView.findViewById(R.id.unit)
}
