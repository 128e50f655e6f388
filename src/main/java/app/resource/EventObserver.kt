/*
 * Passes each Event's content to the callback once; handled or null events are skipped.
 */
package app.resource

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let { value -> onEventUnhandledContent(value) }
    }
}
