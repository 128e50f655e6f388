package com.rentavex.vroots

import androidx.lifecycle.Observer

/**
 * Observer for intro shown flag that refresh launch state when changed.
 */
class BooleanRefreshObserver(private val viewModel: LaunchViewModel) : Observer<Boolean> {
    override fun onChanged(flag: Boolean?) {
        // Any new flag value, even false, triggers a recheck.
        LaunchViewModel.refreshLaunchState(viewModel)
    }
}
