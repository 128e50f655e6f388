/*
 * Mirrors each order-details resource into the view model's boolean event, which is true only
 * while the status is LOADING.
 */
package com.rentavex.vroots.ui.orders.order

import androidx.lifecycle.Observer
import app.resource.Event
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.request.OrdersResponse

class DetailsLoadingObserver(private val viewModel: OrderViewModel) : Observer<Resource<OrdersResponse>>{

    override fun onChanged(resource: Resource<OrdersResponse>) {
        // Success and error both emit false, so a busy indicator driven by this event clears once
        // the load ends either way.
        viewModel.getBoolEventOf().setValue(Event(resource.status == Status.LOADING || resource.status == Status.LOADING))
    }
}
