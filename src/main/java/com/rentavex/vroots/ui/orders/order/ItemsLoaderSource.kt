/*
 * Maps an order id to the repository's live order-items resource, so this object can be passed
 * where an Int-to-LiveData function is expected.
 */
package com.rentavex.vroots.ui.orders.order

import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.vo.OrderItem

class ItemsLoaderSource(private val viewModel: OrderViewModel) : Function1<Int, LiveData<Resource<List<OrderItem>>>> {

    override fun invoke(it: Int): LiveData<Resource<List<OrderItem>>> {
        return viewModel.getOrderRepository().getOrderItems(it)
    }
}
