/*
 * Loads the delivery days through a NetworkBoundResource. loadFromDb returns the repository
 * service's getTimeSlots call, which needs no arguments, and saveCallResult stores nothing.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.util.NetworkUtils
import app.repository.NetworkBoundResource
import com.rentavex.vroots.vo.DeliveryDay

internal class RatePlanResource(
    private val repository: OrderDataSourceImpl,
    networkUtils: NetworkUtils
) : NetworkBoundResource<List<DeliveryDay>>(networkUtils) {

    override fun loadFromDb(): LiveData<ApiResponse<List<DeliveryDay>>> =
        repository.vrootsService.getTimeSlots()

    override fun saveCallResult(item: List<DeliveryDay>) {
    }
}
