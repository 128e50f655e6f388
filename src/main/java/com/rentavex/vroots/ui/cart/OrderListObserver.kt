package com.rentavex.vroots.ui.cart

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.vo.Fee

internal class OrderListObserver(
    private val liveData: MediatorLiveData<List<Fee>>,
    private val viewModel: CartViewModel
): Observer<Resource<List<Fee>>> {
    /**
     * A null emission throws here; the source is expected to always deliver a Resource.
     */
    override fun onChanged(t: Resource<List<Fee>>?) {
        handleResource(t!!)
    }

    private fun handleResource(resource: Resource<List<Fee>>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // Only SUCCESS updates anything, so loading and error states leave the last fee
                // list in place. A SUCCESS with null data throws.
                resource.data!!.let { data ->

                    //Set the state of the fees in the viewModel
                    viewModel.deliveryFee = data.firstOrNull { it.key == "max_order"}
                    // Each fee is the first entry with that key, or null if the response lacks it.
                    viewModel.serviceFee = data.firstOrNull { it.key == "min_order"}

                    //Only push the fees that have to be shown as part of the order list
                    val filtered = data.filter { it.isShown }

                    // Fees not marked shown still set the view model fields above but never reach
                    // the list.
                    liveData.value = filtered
                }
            }
            else -> {}
        }
    }
}
