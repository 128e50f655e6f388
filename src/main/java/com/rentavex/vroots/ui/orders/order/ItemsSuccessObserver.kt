/*
 * Forwards the item list of a successful items load to the view model's orders event. Loading and
 * error states are ignored.
 */
package com.rentavex.vroots.ui.orders.order

import androidx.lifecycle.Observer
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.vo.OrderItem

class ItemsSuccessObserver(private val viewModel: OrderViewModel) : Observer<Resource<List<OrderItem>>>{

    override fun onChanged(resource: Resource<List<OrderItem>>) {
        if(resource.status == Status.SUCCESS)
            viewModel.getOrdersEventOf().setValue(resource.data)
    }
}
