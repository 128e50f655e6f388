/*
 * Loads the list of cities from vrootsService.getCities, passing the single integer the resource
 * was built with, and stores nothing.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.repository.NetworkBoundResource
import app.util.NetworkUtils
import com.rentavex.vroots.vo.City

class CitiesResource(
    private val addressManager: AddressRepositoryImpl,
    private val allcityCountryActive: Int,
    networkUtils: NetworkUtils
) : NetworkBoundResource<List<City>>(networkUtils) {
    override fun loadFromDb(): LiveData<ApiResponse<List<City>>> {
        return addressManager.vrootsService.getCities(allcityCountryActive)
    }

    /**
     * Empty, so the city list is not saved anywhere.
     */
    override fun saveCallResult(item: List<City>) {}

}
