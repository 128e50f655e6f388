/*
 * Declares the address operations: looking up cities, areas and a user's addresses, and adding,
 * fetching and saving a single address. Every result is a LiveData of Resource, so callers observe
 * the outcome instead of receiving it directly.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.vo.Address
import com.rentavex.vroots.vo.City
import com.rentavex.vroots.vo.DeliveryArea

interface AddressDataSource {

    fun getCities(countryId: Int): LiveData<Resource<List<City>>>

    /**
     * The areas (regions) of the given city.
     */
    fun getAreas(cityID: Int): LiveData<Resource<List<DeliveryArea>>>

    fun getAddresses(userId: Int): LiveData<Resource<List<Address>>>

    fun addAddress(
        channelID: Int,
        addressLabel: String,
        area: Int,
        cityID: Int,
        buildingApartmentNumber: String,
        addressInstructions: String
    ): LiveData<Resource<Address>>

    fun getAddress(cityID: Int, channelID: Int): LiveData<Resource<Address>>

    fun saveAddress(address: Address): LiveData<Resource<Address>>
}
