/*
 * A base class that exposes a LiveData of Resource states for one load. In init it checks
 * connectivity: when online it emits loading and posts observation of the subclass's loadFromDb
 * source to the main looper, and when offline it emits an error at once. The first value from that
 * source decides the outcome. A success body goes through processResponse, is saved with
 * saveCallResult on a background thread, and is then published as success on the main thread.
 * Either error type calls onFetchFailed and publishes an error with no data.
 */
package app.repository

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import app.api.response.ApiErrorResponse
import app.api.response.ApiPlainErrorResponse
import app.api.response.ApiResponse
import app.api.response.ApiSuccessResponse
import app.resource.Resource
import app.threading.AppScheduler
import app.threading.AppSchedulers
import app.util.NetworkUtils

abstract class NetworkBoundResource<ResultType>(
    networkUtils: NetworkUtils,
    private val appScheduler: AppScheduler = AppSchedulers
) {

    /**
     * This is the single output stream for every state, and asLiveData exposes it read-only.
     */
    private val result = MediatorLiveData<Resource<ResultType>>()

    init {
        if (networkUtils.isConnected()) {
            result.value = Resource.loading(null)
            // Posted, so that a subclass's constructor has set its fields before loadFromDb runs.
            Handler(Looper.getMainLooper()).post { observeDbSource() }
        } else {
            result.value = Resource.error("NetowkrError", null)
        }
    }


    fun asLiveData() = result as LiveData<Resource<ResultType>>

    @MainThread
    private fun setResult(newValue: Resource<ResultType>) {
        // A Resource equal to the current one, as judged by Resource's equals, is not set again,
        // so observers are not notified twice for the same state.
        if (result.value != newValue) {
            result.value = newValue
        }
    }

    protected open fun processResponse(response: ApiSuccessResponse<ResultType>): ResultType {
        return (response).body
    }

    @MainThread
    private fun observeDbSource() {

        val dbSource = loadFromDb()
        result.addSource(dbSource) { response ->
            // Only the first emission is handled
            result.removeSource(dbSource)
            // A value that is none of the three handled types publishes nothing, so the result
            // stays at loading.
            if (response is ApiSuccessResponse)
                // Saving runs off the main thread, and the success value is posted back because
                // setResult writes MediatorLiveData.value, which must be done on the main thread.
                appScheduler.runInBackground {
                    saveCallResult(processResponse(response))
                    appScheduler.postToMainThread {
                        setResult(
                            Resource.success(processResponse(response))
                        )
                    }
                }
            else if (response is ApiPlainErrorResponse) {
                onFetchFailed()
                setResult(
                    Resource.error(
                        response.errorMessage,
                        null
                    )
                )
            }
            else if (response is ApiErrorResponse) {
                onFetchFailed()
                setResult(
                    Resource.error(
                        response.errorMessage,
                        null
                    )
                )
            }
        }

    }

    protected abstract fun saveCallResult(item: ResultType)

    @MainThread
    protected abstract fun loadFromDb(): LiveData<ApiResponse<ResultType>>

    @MainThread
    protected open fun onFetchFailed() {}

}
