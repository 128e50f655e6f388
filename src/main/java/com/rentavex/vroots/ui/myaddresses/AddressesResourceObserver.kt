/*
 * Watches the address-list resource and keeps the loading flag and toast message in step with its
 * status. On success it marks the stored selected address in the list and publishes the list to
 * addressListData.
 */
package com.rentavex.vroots.ui.myaddresses

import androidx.lifecycle.Observer
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.vo.Address

internal class AddressesResourceObserver(
  private val viewModel: AddressViewModel) : Observer<Resource<List<Address>>> {

  override fun onChanged(data: Resource<List<Address>>) {
    handleResource(data)
  }

  fun handleResource(data: Resource<List<Address>>) {

    when (data.status) {
      Status.LOADING -> viewModel.loading.value = true

      Status.SUCCESS -> {
        viewModel.loading.value = false

        // The selected address is read back from JSON in preferences and matched by addressId.
        // Non-matching items keep whatever isSelected they had, and SUCCESS must carry a non-null
        // list.
        val storedAddress = viewModel.gson.fromJson(viewModel.preferenceStorage.selectedAddress, Address::class.java)
        for (address in data.data!!){
          if (storedAddress?.addressId == address.addressId)
                address.isSelected=true
        }

        viewModel.addressListData.value = data.data
      }

      Status.ERROR -> {
        viewModel.loading.value = false
        viewModel.toastMessage.value = data.message
      }
    }
  }
}
