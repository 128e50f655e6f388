/*
 * Binds a fixed list of order responses to rows inflated from item_order. Each bind copies the
 * order's number, status, slot date, time, notes and total into the row's OrderViewHolder and
 * forwards row taps to the supplied click callback.
 */
package com.rentavex.vroots.ui.orders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.rentavex.vroots.R
import com.rentavex.vroots.request.OrdersResponse
import com.rentavex.vroots.vo.Order
import java.util.Locale

class OrdersAdapter(
    private val context: Context,
    val items: List<OrdersResponse>,
    val orderClickListener: (Order) -> Unit
) : RecyclerView.Adapter<OrderViewHolder>() {

  override fun getItemCount(): Int {
    return items.size
  }

  override fun onBindViewHolder(viewHolder: OrderViewHolder, position: Int) {

    val item = items[position]
    val order = item.order
    viewHolder.orderNumView.text = order.orderNumber
    // Both a null and an empty status name show as empty text.
    viewHolder.statusView.text =
      if (order.orderStatus?.status_name.isNullOrEmpty()) "" else order.orderStatus?.status_name

    viewHolder.dateView.text = order.selectedSlotDate
    viewHolder.timeView.text = order.selectedSlotTime
    viewHolder.notesView.text = order.notes

    // The total is formatted with two decimals in an English locale, so 12.5 shows as "12.50 LE".
    // A null total shows the not_available string followed by " LE".
    if (order.total != null) {
      viewHolder.totalView.text = String.format(
          Locale.ENGLISH, "%.2f LE", order.total
      )
    } else {
      viewHolder.totalView.text = String.format(
          Locale.ENGLISH, "%s LE", context.getString(R.string.not_available)

      )
    }

    // The listener is set again on every bind, so a recycled row reports the order now at its
    // position.
    viewHolder.itemView.setOnClickListener {
      orderClickListener(order)
    }

  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
    return OrderViewHolder(
        LayoutInflater.from(context).inflate(R.layout.item_order, parent, false)
    )
  }

}
