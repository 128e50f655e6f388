/*
 * A LiveData that starts its Retrofit call the first time it gains an active observer, then posts
 * the resulting ApiResponse from the callback thread.
 */
package app.util

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import retrofit2.Call
import java.util.concurrent.atomic.AtomicBoolean

class CallLiveData<T>(private val call: Call<ApiResponse<T>>) :
        LiveData<ApiResponse<T>>() {
        private val started = AtomicBoolean(false)

        fun postResponse(response: ApiResponse<T>) {
            postValue(response)
        }

        override fun onActive() {
            super.onActive()
            // compareAndSet makes the call enqueue only once, even as observers come and go, and
            // later observers receive the value already posted.
            if (started.compareAndSet(false, true)) {
                call.enqueue(ResultCallback(this))
            }
        }
    }
