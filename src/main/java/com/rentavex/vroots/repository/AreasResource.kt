package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.common.core.data.KeyboardUtils
import app.common.core.util.NetworkUtils
import com.rentavex.vroots.vo.DeliveryArea

/**
 * Areas are fetched through the regions endpoint; entries may be null.
 */
class AreasResource(
    private val addressManager: AddressRepositoryImpl,
    private val cityID: Int,
    networkUtils: NetworkUtils
) : KeyboardUtils<List<DeliveryArea?>>(networkUtils) {
    override fun fetchData(): LiveData<ApiResponse<List<DeliveryArea?>>> {
        return addressManager.vrootsService.getRegions(cityID)
    }

    /**
     * Left empty, so areas are not stored.
     */
    override fun onResult(item: List<DeliveryArea?>) {}

}
