/*
 * Maps an order id to the repository's live order-status resource, usable wherever an
 * Int-to-LiveData function is needed.
 */
package com.rentavex.vroots.ui.orders.order

import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.request.OrdersResponse

class OrderDetailsLoaderSource(private val viewModel: OrderViewModel) : Function1<Int, LiveData<Resource<OrdersResponse>>> {

    override fun invoke(it: Int): LiveData<Resource<OrdersResponse>> {
        return viewModel.getOrderRepository().getOrderStatus(it)
    }
}
