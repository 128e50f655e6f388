/*
 * Sends a new user address to the service and keeps the service's reply as the selected address.
 * AddAddressResource builds the request from its constructor values and hands it to
 * vrootsService.addUserAddress. saveCallResult then writes the returned Address as JSON into
 * preferenceStorage.selectedAddress.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.repository.NetworkBoundResource
import app.util.NetworkUtils
import com.rentavex.vroots.vo.Address

class AddAddressResource(
    private val addressManager: AddressRepositoryImpl,
    private val addressId:Int,
    private val title:String,
    private val cityId:Int,
    private val areaId:Int,
    private val apartmentNum:String,
    private val description:String,
    networkUtils: NetworkUtils
) : NetworkBoundResource<Address>(networkUtils) {
    override fun loadFromDb(): LiveData<ApiResponse<Address>> {
        // The arguments are positional, so reordering Address's constructor would silently move
        // these values into other fields.
        val addAddressRequest = Address(null,title,description,cityId,areaId,null,null,null,null,
        false,apartmentNum,null,null, addressId,null,null,null,false)
        return addressManager.vrootsService.addUserAddress(addAddressRequest)
    }

    override fun saveCallResult(item: Address) {
        addressManager.preferenceStorage.selectedAddress = addressManager.gson.toJson(item)
    }

}
