/*
 * Copies the list from each successful regions Resource into the target MediatorLiveData. Any
 * other status leaves the last list in place, so observers keep the previous areas while a load is
 * running or after it fails.
 */
package com.rentavex.vroots.ui.address

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.vo.DeliveryArea

internal class ResultForwarder(private val target: MediatorLiveData<List<DeliveryArea>>)
    : Observer<Resource<List<DeliveryArea>>> {

    override fun onChanged(resource: Resource<List<DeliveryArea>>) = onResult(resource)

    private fun onResult(resource: Resource<List<DeliveryArea>>) {
        when (resource.status) {
            // !! assumes a SUCCESS resource always carries data; a null list throws here.
            Status.SUCCESS -> resource.data!!.let { target.value = it }
            else -> {}
        }
    }

}
