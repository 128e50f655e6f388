/*
 * Passes each address request unchanged to the AddressDataSource it is given and returns that
 * source's LiveData as it is. It holds no state of its own, so its behavior is whatever the
 * injected source does.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.vo.Address
import com.rentavex.vroots.vo.City
import com.rentavex.vroots.vo.DeliveryArea

open class AddressRepository(private val addressDataSource: AddressDataSource) {
    fun getCities(countryId: Int): LiveData<Resource<List<City>>> {
        return addressDataSource.getCities(countryId)
    }

    /**
     * The value named state is passed on as the source's cityID.
     */
    fun getAreas(state: Int): LiveData<Resource<List<DeliveryArea>>> {
        return addressDataSource.getAreas(state)
    }

    fun getAddresses(userId: Int): LiveData<Resource<List<Address>>> {
        return addressDataSource.getAddresses(userId)
    }

    fun addAddress(
        channelID: Int,
        title: String,
        area: Int,
        cityID: Int,
        apartmentNum: String,
        desc: String
    ): LiveData<Resource<Address>> {
        // Arguments are forwarded by position. title becomes addressLabel, apartmentNum becomes
        // buildingApartmentNumber and desc becomes addressInstructions, so this order must match
        // the interface.
        return addressDataSource.addAddress(
            channelID,
            title,
            area,
            cityID,
            apartmentNum,
            desc
        )
    }

    fun getAddress(cityID: Int, addressID: Int): LiveData<Resource<Address>> {
        return addressDataSource.getAddress(cityID, addressID)
    }

    fun saveAddress(address: Address): LiveData<Resource<Address>> {
        return addressDataSource.saveAddress(address)
    }
}
