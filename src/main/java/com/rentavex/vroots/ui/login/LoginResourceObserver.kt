/*
 * Maps the Resource states of a mobile-and-password login onto the view model. Loading sets the
 * busy flag, and an error clears it and posts the message. Success clears it, resets the stored
 * selected address when a user came back, forwards the data to the result mediator and sends the
 * user's analytics traits.
 */
package com.rentavex.vroots.ui.login

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.ui.login.AnalyticsUserUtils.setUserProperties
import com.rentavex.vroots.vo.User

class LoginResourceObserver(private val mediator: MediatorLiveData<User>, private val viewModel: LoginViewModel) : Observer<Resource<User>> {
    override fun onChanged(resource: Resource<User>) {
        when (resource.status) {
            Status.LOADING -> {
                viewModel.loading.setValue(true)
            }

            Status.ERROR -> {
                viewModel.loading.setValue(false)
                viewModel.errorMessage.setValue(resource.message)
            }

            Status.SUCCESS -> {
                viewModel.loading.setValue(false)
                if (resource.data != null)
                    viewModel.preferenceStorage.selectedAddress = null
                // This runs even when data is null, so result observers must accept a null user.
                mediator.setValue(resource.data)
                if (resource.data != null)
                    setUserProperties(viewModel.analytics, resource.data!!)
            }
        }
    }
}
