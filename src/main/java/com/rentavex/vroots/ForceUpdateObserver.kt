/*
 * Emits a one-shot force-update event when the version resource succeeds with data 1. Other values
 * and other statuses are ignored.
 */
package com.rentavex.vroots

import androidx.lifecycle.Observer
import app.resource.Event
import app.resource.Resource
import app.resource.Status

/**
 * Observer for version resource to detect force update requirement.
 */
class ForceUpdateObserver(private val viewModel: LaunchViewModel) : Observer<Resource<Int>> {
    override fun onChanged(resource: Resource<Int>) {
        if (resource.status == Status.SUCCESS) {
            val t = resource.data
            if (t != null && t == 1) {
                LaunchViewModel.forceUpdateEventOf(viewModel).setValue(Event(Unit))
            }
        }
    }
}
