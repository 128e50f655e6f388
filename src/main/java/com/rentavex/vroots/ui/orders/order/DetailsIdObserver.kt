/*
 * Reacts to order-details resources by passing on the order id, so the id is known only after a
 * successful load.
 */
package com.rentavex.vroots.ui.orders.order

import androidx.lifecycle.Observer
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.request.OrdersResponse

class DetailsIdObserver(private val viewModel: OrderViewModel) : Observer<Resource<OrdersResponse>>{

    // Publishes the loaded order's id once the details arrive
    override fun onChanged(resource: Resource<OrdersResponse>) {
        if(resource.status == Status.SUCCESS)
            // The !! throws if a SUCCESS resource ever carries null data.
            viewModel.getItemsOrderIdOf().setValue(resource.data!!.order.id)
    }
}
