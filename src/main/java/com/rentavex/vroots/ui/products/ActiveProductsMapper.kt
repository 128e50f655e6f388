/*
 * Turns each products Resource into the list the screen shows, and as a side effect writes loading
 * and failure-event state into the view model. On success it keeps only active products sorted by
 * display order. Loading and error both return an empty list.
 */
package com.rentavex.vroots.ui.products

import androidx.arch.core.util.Function
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.vo.Product
import com.rentavex.vroots.vo.ProductStatus
import app.resource.Event

internal class ActiveProductsMapper(
    private val viewModel: ProductsViewModel
) : Function<Resource<List<Product>>, List<Product>> {

    override fun apply(resource: Resource<List<Product>>): List<Product> {
        when (resource.status) {
            Status.LOADING -> {
                viewModel.loadingState.value = true
                // Posts a false failure event while loading, so an earlier empty-result event is
                // replaced.
                viewModel.failureEventSource.value = Event(false)
            }
            Status.SUCCESS -> {
                viewModel.loadingState.value = false
                // Only active products, ordered by their display order
                return resource.data!!.filter { it.getStatus() == ProductStatus.ACTIVE }
                    .sortedWith(
                        ProductPositionComparator()
                    )
            }
            Status.ERROR -> {
                viewModel.loadingState.value = false
                viewModel.failureEventSource.value = Event(false)
            }
        }
        // Reached only by loading and error, so observers of the list get an empty list during
        // those states.
        return ArrayList()
    }
}
