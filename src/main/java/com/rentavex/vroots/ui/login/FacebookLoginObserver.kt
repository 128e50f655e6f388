/*
 * Turns each state of the Facebook request's Resource into view model LiveData: loading toggles
 * the busy flag, and an error re-emits the request as a one-shot Event plus its message. On
 * success it clears the stored selected address, publishes the user to the mediator and records
 * analytics traits, including facebook_id.
 */
package com.rentavex.vroots.ui.login

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.resource.Event
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.ui.login.AnalyticsUserUtils.setUserProperties
import com.segment.analytics.Traits as EventBundle
import com.rentavex.vroots.vo.User

class FacebookLoginObserver(private val mediator: MediatorLiveData<User>, private val viewModel: LoginViewModel) : Observer<Resource<User>> {
    override fun onChanged(resource: Resource<User>) {
        when (resource.status) {
            Status.LOADING -> {
                viewModel.loading.setValue(true)
            }

            Status.ERROR -> {
                viewModel.loading.setValue(false)
                // The !! holds here because this observer only receives results switch-mapped from
                // facebookLoginRequest, so that request has a value.
                viewModel.errorEventData.setValue(Event(viewModel.facebookLoginRequest.value!!))
                viewModel.errorMessage.setValue(resource.message)
            }

            Status.SUCCESS -> {
                viewModel.loading.setValue(false)
                if (resource.data != null)
                    // This if has no braces and guards only the address reset; the mediator below
                    // still receives the data even when it is null.
                    viewModel.preferenceStorage.selectedAddress = null
                mediator.setValue(resource.data)
                if (resource.data != null) {
                    setUserProperties(viewModel.analytics, resource.data!!)
                    val userId = EventBundle().apply {
                        putValue("facebook_id", resource.data!!.fbAcountId)
                    }
                    viewModel.analytics.identify(userId)
                }
            }
        }
    }
}
