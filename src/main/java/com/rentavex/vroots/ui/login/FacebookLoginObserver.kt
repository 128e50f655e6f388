package com.rentavex.vroots.ui.login

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.resource.Event
import app.resource.Resource
import app.resource.Status
import core.tracking.analytics.EventBundle
import com.rentavex.vroots.vo.User

/**
 * Maps Facebook login results; on error it also raises an event carrying the failed request.
 */
class FacebookLoginObserver(private val mediator: MediatorLiveData<User>, private val viewModel: LoginViewModel) : Observer<Resource<User>> {
    override fun onChanged(resource: Resource<User>) {
        when (resource.status) {
            Status.LOADING -> {
                viewModel.loading.b(true)
            }

            Status.ERROR -> {
                viewModel.loading.b(false)
                // Requires facebookLoginRequest to hold a value, which is true once a Facebook
                // login was requested.
                viewModel.errorEventData.b(Event(viewModel.facebookLoginRequest.value!!))
                viewModel.errorMessage.b(resource.message)
            }

            Status.SUCCESS -> {
                viewModel.loading.b(false)
                if (resource.data != null)
                    viewModel.preferenceStorage.setSelectedAddress(null)
                // Null data is still forwarded to the result, as in the mobile path.
                mediator.b(resource.data)
                if (resource.data != null) {
                    setUserProperties(viewModel.analytics, resource.data!!)
                    // The Facebook id is recorded as an extra user property beyond the common
                    // ones.
                    val userId = EventBundle().apply {
                        putString("facebook_id", resource.data!!.fbAccountId)
                    }
                    viewModel.analytics.setUserProperty(userId)
                }
            }
        }
    }
}
