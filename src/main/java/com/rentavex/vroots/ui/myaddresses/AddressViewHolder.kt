/*
 * Holds the views of one item_address row, looked up once by id when the holder is built. The
 * layout must contain every id, because a missing one returns null and makes the non-null property
 * fail at construction.
 */
package com.rentavex.vroots.ui.myaddresses

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rentavex.vroots.R

class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
  val titleView: TextView = itemView.findViewById(R.id.title)
  val cityView: TextView = itemView.findViewById(R.id.city)
  val regionView: TextView = itemView.findViewById(R.id.region)
  val addressView: TextView = itemView.findViewById(R.id.address)
  val defaultButton: Button = itemView.findViewById(R.id.btnDefault)
  val menuView: ImageView = itemView.findViewById(R.id.menu)
}
