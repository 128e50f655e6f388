/*
 * Turns an address into a repository fetch of that address for the current user. Null input gives
 * null. A non-null address needs a non-null addressId and a loaded user model, or the !! calls
 * throw.
 */
package com.rentavex.vroots.ui.myaddresses

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.vo.Address

internal class DefaultAddressMapper(

    private val viewModel: AddressViewModel) : Function<Address?, LiveData<Resource<Address>>?> {

    override fun apply(address: Address?): LiveData<Resource<Address>>? {
        if (address != null) {
            return viewModel.addressRepository.getAddress(
                address.addressId!!,
                viewModel.objectMapper.userModel.value!!.id
            )
        }
        return null
    }
}
