/*
 * Submits one order through a NetworkBoundResource. Its loadFromDb returns the repository
 * service's addOrder call for the given order, and saveCallResult stores nothing.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.util.NetworkUtils
import app.repository.NetworkBoundResource
import com.rentavex.vroots.vo.Order

internal class AddOrderResource(
    private val repository: OrderDataSourceImpl,
    private val order: Order,
    networkUtils: NetworkUtils
) : NetworkBoundResource<Order>(networkUtils) {

    override fun loadFromDb(): LiveData<ApiResponse<Order>> =
        repository.vrootsService.addOrder(order)

    override fun saveCallResult(item: Order) {
    }
}
