/*
 * Forwards the loaded order details to the view model's product event. Only SUCCESS resources
 * pass, and their data may be null.
 */
package com.rentavex.vroots.ui.orders.order

import androidx.lifecycle.Observer
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.request.OrdersResponse

class DetailsSuccessObserver(private val viewModel: OrderViewModel) : Observer<Resource<OrdersResponse>>{

    override fun onChanged(resource: Resource<OrdersResponse>) {
        if(resource.status == Status.SUCCESS)
            // Loading and error states are dropped here and handled by the sibling observers.
            viewModel.getProductEventOf().setValue(resource.data)
    }
}
