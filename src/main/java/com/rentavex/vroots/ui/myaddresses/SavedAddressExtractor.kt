/*
 * Unwraps the resource of a saved address. LOADING sets loading to true, SUCCESS clears loading
 * and returns the address, and ERROR clears loading and posts the message to toastMessage. Only
 * SUCCESS gives a non-null result.
 */
package com.rentavex.vroots.ui.myaddresses

import androidx.arch.core.util.Function
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.vo.Address

internal class SavedAddressExtractor(

    private val viewModel: AddressViewModel) : Function<Resource<Address>, Address> {

    override fun apply(data: Resource<Address>): Address? {
        when (data.status) {

            Status.LOADING -> viewModel.loading.value = true

            Status.SUCCESS -> {
                viewModel.loading.value = false
                return data.data
            }

            Status.ERROR -> {
                viewModel.loading.value = false
                viewModel.toastMessage.value = data.message
            }
        }
        return null
    }
}
