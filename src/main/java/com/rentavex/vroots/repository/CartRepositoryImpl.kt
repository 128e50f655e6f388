/*
 * Cart data source that turns a user address id into the list of cart fees. It does this by
 * wrapping the service call in a new CartSettingsResource.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.resource.Resource
import app.util.NetworkUtils
import com.rentavex.vroots.api.VrootsService
import com.rentavex.vroots.vo.Fee

class CartRepositoryImpl(
    private val networkUtils: NetworkUtils,
    internal val vrootsService: VrootsService
) : CartDataSource {

    /**
     * Each call builds a separate resource, so two calls do not share one LiveData.
     */
    override fun getCartItems(userAddressId: Int): LiveData<Resource<List<Fee>>> =
        CartSettingsResource(this, userAddressId, networkUtils).asLiveData()
}
