package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.common.core.data.KeyboardUtils
import app.common.core.util.NetworkUtils
import com.rentavex.vroots.vo.City

/**
 * The country value is passed to getCities unchanged.
 */
class CitiesResource(
    private val addressManager: AddressRepositoryImpl,
    private val allcityCountryActive: Int,
    networkUtils: NetworkUtils
) : KeyboardUtils<List<City>>(networkUtils) {
    override fun fetchData(): LiveData<ApiResponse<List<City>>> {
        return addressManager.vrootsService.getCities(allcityCountryActive)
    }

    /**
     * Left empty, so cities are not stored.
     */
    override fun onResult(item: List<City>) {}

}
