/*
 * Holds the label and price text views of one checkout row, looked up once when the holder is
 * created.
 */
package com.rentavex.vroots.ui.checkout

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.rentavex.vroots.R

class CheckoutViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

   val label: TextView = itemView.findViewById(R.id.label)
   val price: TextView = itemView.findViewById(R.id.price)

}
