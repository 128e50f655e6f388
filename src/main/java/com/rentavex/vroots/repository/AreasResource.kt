/*
 * Loads the delivery areas of one city from the service; the result is passed through and not
 * kept.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.repository.NetworkBoundResource
import app.util.NetworkUtils
import com.rentavex.vroots.vo.DeliveryArea

/**
 * Areas are fetched through the regions endpoint.
 */
class AreasResource(
    private val addressManager: AddressRepositoryImpl,
    private val cityID: Int,
    networkUtils: NetworkUtils
) : NetworkBoundResource<List<DeliveryArea>>(networkUtils) {
    /**
     * Calls getRegions with the cityID fixed at construction.
     */
    override fun loadFromDb(): LiveData<ApiResponse<List<DeliveryArea>>> {
        return addressManager.vrootsService.getRegions(cityID)
    }

    /**
     * There is nothing to persist, so this override does nothing.
     */
    override fun saveCallResult(item: List<DeliveryArea>) {}

}
