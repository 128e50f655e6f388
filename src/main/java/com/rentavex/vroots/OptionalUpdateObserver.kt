/*
 * Emits a one-shot optional-update event when the version resource succeeds with data 2. Any other
 * data or status leaves the event untouched.
 */
package com.rentavex.vroots

import androidx.lifecycle.Observer
import app.resource.Event
import app.resource.Resource
import app.resource.Status

/**
 * Observer for version resource to detect optional update offer.
 */
class OptionalUpdateObserver(private val viewModel: LaunchViewModel) : Observer<Resource<Int>> {
    override fun onChanged(resource: Resource<Int>) {
        if (resource.status == Status.SUCCESS) {
            val t = resource.data
            if (t != null && t == 2) {
                LaunchViewModel.optionalUpdateEventOf(viewModel).setValue(Event(Unit))
            }
        }
    }
}
