/*
 * Turns a failed order-items load into a one-shot message on the view model's string event, and
 * ignores other states.
 */
package com.rentavex.vroots.ui.orders.order

import androidx.lifecycle.Observer
import app.resource.Event
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.vo.OrderItem

class ItemsErrorObserver(private val viewModel: OrderViewModel) : Observer<Resource<List<OrderItem>>>{

    override fun onChanged(resource: Resource<List<OrderItem>>) {
        if(resource.status == Status.ERROR)
            // A null message falls back to the literal text "Error".
            viewModel.getStringEventOf().setValue(Event(resource.message ?: "Error"))
    }
}
