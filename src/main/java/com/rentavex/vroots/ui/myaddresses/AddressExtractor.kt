/*
 * Unwraps a single-address resource and mirrors its status onto the view model: loading is true
 * during LOADING and false otherwise, and an ERROR posts its message to toastMessage. Only SUCCESS
 * returns the address; every other status returns null.
 */
package com.rentavex.vroots.ui.myaddresses

import androidx.arch.core.util.Function
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.vo.Address

internal class AddressExtractor(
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
