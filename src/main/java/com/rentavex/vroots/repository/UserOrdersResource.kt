/*
 * Loads a user's order list through a NetworkBoundResource. loadFromDb returns the repository
 * service's getUserOrders call for the stored user id, and saveCallResult stores nothing.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.util.NetworkUtils
import app.repository.NetworkBoundResource
import com.rentavex.vroots.request.OrdersResponse

internal class UserOrdersResource(
    private val repository: OrderDataSourceImpl,
    private val userId: Int,
    networkUtils: NetworkUtils
) : NetworkBoundResource<List<OrdersResponse>>(networkUtils) {

    override fun loadFromDb(): LiveData<ApiResponse<List<OrdersResponse>>> =
        repository.vrootsService.getUserOrders(userId)

    override fun saveCallResult(item: List<OrdersResponse>) {
    }
}
