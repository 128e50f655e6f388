/*
 * Turns each successful products load into a failure event that is true when the data is null or
 * empty and false otherwise.
 */
package com.rentavex.vroots.ui.products

import androidx.lifecycle.Observer
import app.resource.Event
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.vo.Product

internal class ResourceStateObserver(
    private val viewModel: ProductsViewModel
) : Observer<Resource<List<Product>>> {

    override fun onChanged(it: Resource<List<Product>>) = onResourceChanged(it)

    internal fun onResourceChanged(it: Resource<List<Product>>) {
        // Loading and error are left to ActiveProductsMapper, which posts false for both.
        if (it.status == Status.SUCCESS) {
            // A successful load without any products raises the event
            viewModel.failureEventSource.value = Event(it.data.isNullOrEmpty())
        }
    }

}
