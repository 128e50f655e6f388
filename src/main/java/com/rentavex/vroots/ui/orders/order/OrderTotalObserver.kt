/*
 * On a successful order-details load, pushes the order total to the view model's price event. It
 * is null if the data or order is missing.
 */
package com.rentavex.vroots.ui.orders.order

import androidx.lifecycle.Observer
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.request.OrdersResponse

class OrderTotalObserver(private val viewModel: OrderViewModel) : Observer<Resource<OrdersResponse>>{

    override fun onChanged(resource: Resource<OrdersResponse>) {
        if(resource.status == Status.SUCCESS)
            // Safe calls mean a SUCCESS without data still emits, with null.
            viewModel.getPriceEventOf().setValue(resource.data?.order?.total)
    }
}
