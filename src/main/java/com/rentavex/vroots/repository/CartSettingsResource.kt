/*
 * NetworkBoundResource for cart fees. loadFromDb returns the repository service's getCartSettings
 * call for the stored user address id, and saveCallResult stores nothing.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.util.NetworkUtils
import app.repository.NetworkBoundResource
import com.rentavex.vroots.vo.Fee

internal class CartSettingsResource(
    private val repository: CartRepositoryImpl,
    private val userAddressId: Int,
    networkUtils: NetworkUtils
) : NetworkBoundResource<List<Fee>>(networkUtils) {

    override fun loadFromDb(): LiveData<ApiResponse<List<Fee>>> =
        repository.vrootsService.getCartSettings(userAddressId)

    override fun saveCallResult(item: List<Fee>) {
    }
}
