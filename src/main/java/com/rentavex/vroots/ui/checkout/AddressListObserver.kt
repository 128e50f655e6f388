/*
 * Reacts to a delivery-day resource: on success it publishes the day list and the first day's
 * slots to the checkout view model, and ignores every other status.
 */
package com.rentavex.vroots.ui.checkout

import androidx.lifecycle.Observer
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.vo.DeliveryDay
import com.rentavex.vroots.vo.DeliverySlot

internal class AddressListObserver(private val checkoutViewModel: CheckoutViewModel) :
    Observer<Resource<List<DeliveryDay>?>> {
    override fun onChanged(t: Resource<List<DeliveryDay>?>) {
        handleAddresses(t)
    }

    fun handleAddresses(resource: Resource<List<DeliveryDay>?>) {
        if (resource.status === Status.SUCCESS) {
            checkoutViewModel.deliveryDays.setValue(resource.data)
            // getOrNull keeps a null or empty list from throwing, and both cases end in an empty
            // slot list below.
            val deliveryDay: DeliveryDay? = resource.data?.getOrNull(0)
            val timeSlots: List<DeliverySlot> = deliveryDay?.deliverySlots ?: ArrayList()
            checkoutViewModel.timeSlots.value = timeSlots
        }
    }
}
