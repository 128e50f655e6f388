/*
 * Logs an analytics event for the cart, then places the order with the current user, address and
 * chosen slot, returning the repository's live result.
 */
package com.rentavex.vroots.ui.checkout

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.resource.Resource
import com.segment.analytics.Properties
import com.rentavex.vroots.ui.cart.putCartId
import com.rentavex.vroots.vo.Order

internal class OrderSubmitter(private val viewModel: CheckoutViewModel): Function<OrderIT, LiveData<Resource<Order>>> {
    override fun apply(slot: OrderIT): LiveData<Resource<Order>> {

        val checkoutParams = Properties()
        // The array is sized to the cart and the loop fills every index, so requireNoNulls below
        // passes.
        val items = arrayOfNulls<Properties.Product>(viewModel.items.size)
        val resultList = viewModel.items
        for (i in resultList.indices) {
            items[i] = resultList[i].toOrderLine()
            items[i]!!.putName(resultList[i].product.nameEn)
        }

        checkoutParams.putProducts(*items.requireNoNulls())

        checkoutParams.putCartId(viewModel.selectedId)
        // Tracked before the order is placed, so the event is sent even if placement later fails.
        viewModel.analytics.track("add Order", checkoutParams)

        // Both values must already be loaded and the address must have an id, or this throws.
        val user = viewModel.objectMapper.userModel.value!!
        val address = viewModel.objectMapper.userAddress.value!!

        return viewModel.orderRepository.placeOrder(
            user.id,
            address.addressId!!,
            slot.orderDetails,
            slot.timeSlotID,
            slot.day,
            slot.time,
            viewModel.list
        )
    }

}
