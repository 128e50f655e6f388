/*
 * Loads the items of one order through a NetworkBoundResource. loadFromDb returns the repository
 * service's getMyOrderItems call for the stored order id, and saveCallResult stores nothing.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.util.NetworkUtils
import app.repository.NetworkBoundResource
import com.rentavex.vroots.vo.OrderItem

internal class OrderItemsResource(
    private val repository: OrderDataSourceImpl,
    private val orderId: Int,
    networkUtils: NetworkUtils
) : NetworkBoundResource<List<OrderItem>>(networkUtils) {

    override fun loadFromDb(): LiveData<ApiResponse<List<OrderItem>>> =
        repository.vrootsService.getMyOrderItems(orderId)

    override fun saveCallResult(item: List<OrderItem>) {
    }
}
