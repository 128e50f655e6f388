package com.rentavex.vroots

import androidx.lifecycle.Observer
import app.resource.Resource
import com.rentavex.vroots.vo.Config

/**
 * Observer for config list resources that refresh launch state when changed.
 */
class ListRefreshObserver(private val viewModel: LaunchViewModel) : Observer<Resource<List<Config>>> {
    override fun onChanged(resource: Resource<List<Config>>?) {
        // The list content is not read here; checkLaunchState reads the current values itself.
        LaunchViewModel.refreshLaunchState(viewModel)
    }
}
