/*
 * Turns an address into the repository's save request for it. A null address gives null instead of
 * a LiveData, so no save is started.
 */
package com.rentavex.vroots.ui.myaddresses

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.vo.Address

internal class AddressResourceMapper(

  private val viewModel: AddressViewModel) : Function<Address?, LiveData<Resource<Address>>?> {

  override fun apply(address: Address?): LiveData<Resource<Address>>? {
    if (address != null) return viewModel.addressRepository.saveAddress(address)
    return null
  }
}
