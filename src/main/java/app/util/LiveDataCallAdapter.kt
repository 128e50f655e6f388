/*
 * A Retrofit call adapter that wraps each Call in a CallLiveData, so service methods return
 * LiveData of ApiResponse, with responseType being the ApiResponse type found by the factory.
 */
package app.util

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import retrofit2.Call
import retrofit2.CallAdapter
import java.lang.reflect.Type

class LiveDataCallAdapter<R> (private val responseType: Type) :
        CallAdapter<ApiResponse<R>,LiveData<ApiResponse<R>>> {
        override fun responseType() = responseType
        override fun adapt(call: Call<ApiResponse<R>>): LiveData<ApiResponse<R>> {
            return CallLiveData(call)
        }
    }
