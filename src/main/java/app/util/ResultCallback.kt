/*
 * A Retrofit callback that turns both a response and a thrown failure into an ApiResponse and
 * posts it into the owning CallLiveData, so network failures reach observers as values.
 */
package app.util

import app.api.response.ApiResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResultCallback<T>(private val liveData: CallLiveData<T>) : Callback<ApiResponse<T>> {
        override fun onResponse(call: Call<ApiResponse<T>>, response: Response<ApiResponse<T>>) {
            liveData.postResponse(ApiResponse.fromResponse(response))
        }

        override fun onFailure(call: Call<ApiResponse<T>>, throwable: Throwable) {
            liveData.postResponse(ApiResponse.fromThrowable(throwable))
        }
    }
