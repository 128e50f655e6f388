package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Maps each value and emits the result only when it differs from the last emitted one.
 */
fun <X, Y> LiveData<X>.mapDistinct(body: (X) -> Y): LiveData<Y> {
    val result = MediatorLiveData<Y>()
    // Lets the first value through even when it is null, which equals the mediator's empty
    // starting value.
    var hasValue = false
    result.addSource(this) { x ->
        val mapped = body(x)
        // Uses equals, so a new but equal object is not emitted again.
        if (!hasValue || result.value != mapped) {
            hasValue = true
            result.value = mapped
        }
    }
    return result
}
