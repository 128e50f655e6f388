/*
 * Mirrors each order-items resource into the view model's boolean event, which is true only while
 * the status is LOADING.
 */
package com.rentavex.vroots.ui.orders.order

import androidx.lifecycle.Observer
import app.resource.Event
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.vo.OrderItem

class ItemsLoadingObserver(private val viewModel: OrderViewModel) : Observer<Resource<List<OrderItem>>>{

    override fun onChanged(resource: Resource<List<OrderItem>>) {
        // Success and error both emit false, so the indicator clears when the load finishes.
        viewModel.getBoolEventOf().setValue(Event(resource.status == Status.LOADING || resource.status == Status.LOADING))
    }
}
