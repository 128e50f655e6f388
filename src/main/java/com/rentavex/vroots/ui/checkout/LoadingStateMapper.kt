/*
 * Maps a delivery-day resource to a Boolean event that is true only while the status is LOADING.
 * Being an object of a function type, it can be passed wherever such a mapping function is
 * expected.
 */
package com.rentavex.vroots.ui.checkout

import app.resource.Event
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.vo.DeliveryDay

internal object LoadingStateMapper : (Resource<List<DeliveryDay>?>) -> Event<Boolean> {
    override fun invoke(it: Resource<List<DeliveryDay>?>): Event<Boolean> {
        return toLoadingState(it)
    }

    private fun toLoadingState(it: Resource<List<DeliveryDay>?>): Event<Boolean> {
        return Event<Boolean>(it.status == Status.LOADING)
    }
}
