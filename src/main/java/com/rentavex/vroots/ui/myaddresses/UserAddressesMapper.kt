/*
 * Turns a user into the repository's address-list request for that user's id. A null user gives
 * null, so no request is made.
 */
package com.rentavex.vroots.ui.myaddresses

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.vo.Address
import com.rentavex.vroots.vo.User

internal class UserAddressesMapper(

  private val viewModel: AddressViewModel) : Function<User?, LiveData<Resource<List<Address>>>?> {

  override fun apply(user: User?): LiveData<Resource<List<Address>>>? {
    if (user != null) return viewModel.addressRepository.getAddresses(user.id)
    return null
  }
}
