/*
 * Unwraps an address-list resource and keeps the view model's loading flag and toastMessage in
 * step with its status. Only SUCCESS returns a list. LOADING and ERROR return null, and ERROR also
 * shows its message.
 */
package com.rentavex.vroots.ui.myaddresses

import androidx.arch.core.util.Function
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.vo.Address

internal class AddressListExtractor(

  private val viewModel: AddressViewModel) : Function<Resource<List<Address>>, List<Address>> {

  override fun apply(data: Resource<List<Address>>): List<Address>? {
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
