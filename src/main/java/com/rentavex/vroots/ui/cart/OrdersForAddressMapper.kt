/*
 * Turns an address into the cart repository's live fee list for that address's id.
 */
package com.rentavex.vroots.ui.cart

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.vo.Address
import com.rentavex.vroots.vo.Fee

internal class OrdersForAddressMapper(
    private val viewModel: CartViewModel
): Function<Address, LiveData<Resource<List<Fee>>>> {
    override fun apply(input: Address?): LiveData<Resource<List<Fee>>> {
        // Both the address and its addressId must be non-null, or this throws.
        return viewModel.cartRepository.getCartItems(input!!.addressId!!)
    }
}
