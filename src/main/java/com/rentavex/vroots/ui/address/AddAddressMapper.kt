/*
 * Starts an add-address request: apply unpacks an AddressData into the six arguments of the
 * repository's addAddress and returns its LiveData, the Function shape that
 * Transformations.switchMap accepts.
 */
package com.rentavex.vroots.ui.address

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.vo.Address

internal class AddAddressMapper(val viewModel: AddressRegistrationViewModel) : Function<AddressData, LiveData<Resource<Address>>> {

    override fun apply(data: AddressData): LiveData<Resource<Address>> {
        return data.run {
            viewModel.addressRepo.addAddress(userId, title, cityId, regionId, aparmentNum, desc)
        }
    }
}
