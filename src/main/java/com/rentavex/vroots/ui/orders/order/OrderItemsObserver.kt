/*
 * Puts each emitted item list on screen by installing a new OrderItemAdapter on the order's item
 * list.
 */
package com.rentavex.vroots.ui.orders.order

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.vo.OrderItem

class OrderItemsObserver(private val activity: OrderActivity) : Observer<List<OrderItem>>{

    override fun onChanged(list: List<OrderItem>) {
        // Every emission replaces the adapter wholesale, so the list redraws in full.
        activity.findViewById<RecyclerView>(ViewIds.rvList).adapter = OrderItemAdapter(activity, list)
    }

}
