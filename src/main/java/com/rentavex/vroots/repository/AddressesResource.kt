package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.common.core.data.KeyboardUtils
import app.common.core.util.NetworkUtils
import com.rentavex.vroots.vo.Address

/**
 * The channelID value is passed to getUserAddresses unchanged.
 */
class AddressesResource(
    private val addressManager: AddressRepositoryImpl,
    private val channelID: Int,
    networkUtils: NetworkUtils
) : KeyboardUtils<List<Address?>>(networkUtils) {
    override fun fetchData(): LiveData<ApiResponse<List<Address?>>> {
        return addressManager.vrootsService.getUserAddresses(channelID)
    }

    /**
     * Left empty, so the address list is not stored.
     */
    override fun onResult(item: List<Address?>) {}

}
