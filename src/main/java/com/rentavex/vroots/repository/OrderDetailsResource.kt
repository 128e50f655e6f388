/*
 * Loads one order's details through a NetworkBoundResource. loadFromDb returns the repository
 * service's getOrderDetails call for the stored order id, and saveCallResult stores nothing.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.util.NetworkUtils
import app.repository.NetworkBoundResource
import com.rentavex.vroots.request.OrdersResponse

internal class OrderDetailsResource(
    private val repository: OrderDataSourceImpl,
    private val orderId: Int,
    networkUtils: NetworkUtils
) : NetworkBoundResource<OrdersResponse>(networkUtils) {

    override fun loadFromDb(): LiveData<ApiResponse<OrdersResponse>> =
        repository.vrootsService.getOrderDetails(orderId)

    override fun saveCallResult(item: OrdersResponse) {
    }
}
