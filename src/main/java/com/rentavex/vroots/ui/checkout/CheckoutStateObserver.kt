/*
 * Translates each order-placement result into the checkout view model's loading flag, placed order
 * or error message.
 */
package com.rentavex.vroots.ui.checkout

import androidx.lifecycle.Observer
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.vo.Order

internal class CheckoutStateObserver(
    private val viewModel: CheckoutViewModel
): Observer<Resource<Order>> {
    override fun onChanged(t: Resource<Order>?) {
        // Throws on a null resource.
        handleCheckoutState(t!!)
    }

    private fun handleCheckoutState(resource: Resource<Order>) {
        when (resource.status) {
            Status.LOADING -> {
                viewModel.loading.value = true
            }

            Status.SUCCESS -> {
                viewModel.loading.value = false
                // Only success replaces orderState; errors leave the previous order untouched.
                viewModel.orderState.value = resource.data
            }

            Status.ERROR -> {
                viewModel.loading.value = false
                // The message may be null, and it is written through as is.
                viewModel.errorMessage.value = resource.message
            }

            else -> {}
        }
    }
}
