/*
 * Holds the six text views of one inflated order row. They are looked up once, when the holder is
 * built, so OrdersAdapter can fill them on each bind without searching the view tree again.
 */
package com.rentavex.vroots.ui.orders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rentavex.vroots.ViewIds

class OrderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  val orderNumView: TextView = itemView.findViewById(ViewIds.tvOrderNum)
  val statusView: TextView = itemView.findViewById(ViewIds.tvStatus)
  val dateView: TextView = itemView.findViewById(ViewIds.tvDate)
  val timeView: TextView = itemView.findViewById(ViewIds.tvTime)
  val notesView: TextView = itemView.findViewById(ViewIds.tvNotes)
  val totalView: TextView = itemView.findViewById(ViewIds.tvTotal)

}
