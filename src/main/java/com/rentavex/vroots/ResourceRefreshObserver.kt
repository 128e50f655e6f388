package com.rentavex.vroots

import androidx.lifecycle.Observer
import app.resource.Resource

/**
 * Observer for config count resources that refresh launch state when changed.
 */
class ResourceRefreshObserver(private val viewModel: LaunchViewModel) : Observer<Resource<Int>> {
    override fun onChanged(resource: Resource<Int>?) {
        // Any change, including loading or error, rechecks the launch state.
        LaunchViewModel.refreshLaunchState(viewModel)
    }
}
