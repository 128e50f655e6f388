/*
 * Fetches the addresses for one channel ID from vrootsService.getUserAddresses and stores nothing
 * afterwards.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.repository.NetworkBoundResource
import app.util.NetworkUtils
import com.rentavex.vroots.vo.Address

class AddressesResource(
    private val addressManager: AddressRepositoryImpl,
    private val channelID: Int,
    networkUtils: NetworkUtils
) : NetworkBoundResource<List<Address>>(networkUtils) {
    override fun loadFromDb(): LiveData<ApiResponse<List<Address>>> {
        return addressManager.vrootsService.getUserAddresses(channelID)
    }

    /**
     * Left empty, so this class caches the address list nowhere.
     */
    override fun saveCallResult(item: List<Address>) {}

}
