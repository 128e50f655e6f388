/*
 * Unwraps an Address from a Resource and sets the view model's dialogVisible: true while loading,
 * false once the request ends either way.
 */
package com.rentavex.vroots.ui.address

import androidx.arch.core.util.Function
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.vo.Address

internal class ResourceToAddressMapper(val viewModel: AddressRegistrationViewModel) : Function<Resource<Address>, Address> {

    override fun apply(r: Resource<Address>): Address? {
        r.run {
            when (status) {
                Status.LOADING -> viewModel.dialogVisible.value = true
                Status.ERROR -> viewModel.dialogVisible.value = false
                // Only this branch returns data; for example, an ERROR resource hides the dialog
                // and apply yields null.
                Status.SUCCESS -> {
                    viewModel.dialogVisible.value = false
                    return data
                }
                else -> {}
            }
        }
        return null
    }
}
