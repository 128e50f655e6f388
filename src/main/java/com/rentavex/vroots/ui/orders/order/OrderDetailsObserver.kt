/*
 * Fills the order header views from a loaded response: number, status name, slot date and time,
 * and notes.
 */
package com.rentavex.vroots.ui.orders.order

import android.widget.TextView
import androidx.lifecycle.Observer
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.request.OrdersResponse

class OrderDetailsObserver(private val activity: OrderActivity) : Observer<OrdersResponse>{

    override fun onChanged(response: OrdersResponse) {
        // Each lookup searches the activity's views on every emission, so the ids must exist in
        // the activity layout.
        activity.findViewById<TextView>(ViewIds.tvOrderNum).text = response.order.orderNumber
        // A missing order status shows an empty string instead of null text.
        activity.findViewById<TextView>(ViewIds.tvStatus).text = response.order.orderStatus?.status_name ?: ""
        activity.findViewById<TextView>(ViewIds.tvDate).text = response.order.selectedSlotDate
        activity.findViewById<TextView>(ViewIds.tvTime).text = response.order.selectedSlotTime
        activity.findViewById<TextView>(ViewIds.tvNotes).text = response.order.notes
    }
}
