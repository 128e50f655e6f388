/*
 * Looks up the title and value text views once per inflated fee row, so binding can reuse them.
 */
package com.rentavex.vroots.ui.cart

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rentavex.vroots.R

class FeeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  val titleView: TextView = itemView.findViewById(R.id.title)
  val valueView: TextView = itemView.findViewById(R.id.value)
}
