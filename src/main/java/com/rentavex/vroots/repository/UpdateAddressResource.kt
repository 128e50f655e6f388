/*
 * Sends an address to vrootsService.deleteUserAddress. It then clears the stored selected address
 * when that address has the same id as the returned one.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.repository.NetworkBoundResource
import app.util.NetworkUtils
import com.rentavex.vroots.vo.Address

class UpdateAddressResource(
    private val addressManager: AddressRepositoryImpl,

    private val address:Address,
    networkUtils: NetworkUtils
) : NetworkBoundResource<Address>(networkUtils) {
    override fun loadFromDb(): LiveData<ApiResponse<Address>> {
        return addressManager.vrootsService.deleteUserAddress(address)
    }

    override fun saveCallResult(item: Address) {
        // Gson returns null for a null stored string, which is why the type is nullable. A null
        // item.addressId is replaced by true before the comparison.
        val selectedAddress:Address? =  addressManager.gson.fromJson(addressManager.preferenceStorage.selectedAddress, Address::class.java)
        if(selectedAddress?.addressId == (item.addressId ?: true))//if selected address is the same as the deleted address, delete the address from prefs as well
            addressManager.preferenceStorage.selectedAddress = null
    }

}
