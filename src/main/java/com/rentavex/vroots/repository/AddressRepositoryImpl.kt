/*
 * Address data source that builds a new NetworkBoundResource for every request and returns its
 * asLiveData(). The service, preferences and Gson are internal, so the resource classes in this
 * package can reach them through the addressManager or repository reference they receive.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.resource.Resource
import app.util.NetworkUtils
import app.prefs.store.UserPreferences
import com.rentavex.vroots.api.VrootsService
import com.rentavex.vroots.request.DefaultAddressRequest
import com.rentavex.vroots.vo.Address
import com.rentavex.vroots.vo.City
import com.rentavex.vroots.vo.DeliveryArea
import com.google.gson.Gson

class AddressRepositoryImpl(
    private val networkUtils: NetworkUtils,
    internal val vrootsService: VrootsService,
    internal val preferenceStorage: UserPreferences,
    internal val gson: Gson
) : AddressDataSource {

    override fun getAreas(cityId: Int): LiveData<Resource<List<DeliveryArea>>> =
        AreasResource(
            addressManager = this,
            cityID = cityId,
            networkUtils = networkUtils
        ).asLiveData()

    /**
     * The userId is handed to the resource as its channelID argument.
     */
    override fun getAddresses(userId: Int): LiveData<Resource<List<Address>>> =
        AddressesResource(
            addressManager = this,
            channelID = userId,
            networkUtils = networkUtils
        ).asLiveData()

    /**
     * Every field of the address arrives as a separate argument, and desc is passed on as
     * description.
     */
    override fun addAddress(
        addressId: Int,
        title: String,
        cityId: Int,
        areaId: Int,
        apartmentNum: String,
        desc: String
    ): LiveData<Resource<Address>> =
        AddAddressResource(
            addressManager = this,
            addressId = addressId,
            title = title,
            cityId = cityId,
            areaId = areaId,
            apartmentNum = apartmentNum,
            description = desc,
            networkUtils = networkUtils
        ).asLiveData()

    /**
     * The countryId is handed to the resource as allcityCountryActive.
     */
    override fun getCities(countryId: Int): LiveData<Resource<List<City>>> =
        CitiesResource(
            addressManager = this,
            allcityCountryActive = countryId,
            networkUtils = networkUtils
        ).asLiveData()

    /**
     * Builds a DefaultAddressRequest from the user, a fixed true flag and the address id, in that
     * order, and routes it through CachedItemResource.
     */
    override fun getAddress(
        userId: Int,
        userAddressId: Int
    ): LiveData<Resource<Address>> =
        CachedItemResource(
            repository = this,
            request = DefaultAddressRequest(userId, true, userAddressId),
            networkUtils = networkUtils
        ).asLiveData()

    /**
     * The whole Address object is passed to UpdateAddressResource rather than separate fields.
     */
    override fun saveAddress(address: Address): LiveData<Resource<Address>>  =
        UpdateAddressResource(
            addressManager = this,
            address = address,
            networkUtils = networkUtils
        ).asLiveData()
}
