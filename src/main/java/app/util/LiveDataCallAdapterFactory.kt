/*
 * Lets Retrofit service methods return LiveData<ApiResponse<T>> by building a LiveDataCallAdapter
 * for the inner, parameterized ApiResponse type.
 */
package app.util

import androidx.lifecycle.LiveData
import retrofit2.CallAdapter
import retrofit2.Retrofit
import app.api.response.ApiResponse
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class LiveDataCallAdapterFactory : CallAdapter.Factory() {

    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null makes Retrofit try its other adapter factories for this method.
        if (getRawType(returnType) != LiveData::class.java) {
            return null
        }
        val type = getParameterUpperBound(0, returnType as ParameterizedType)
        val rawType: Class<*> = getRawType(type)
        // A LiveData of anything other than ApiResponse throws here instead of being passed on, so
        // LiveData<User> fails while LiveData<ApiResponse<User>> continues.
        if (rawType != ApiResponse::class.java) {
            throw IllegalArgumentException("type must be a resource")
        }
        if (type !is ParameterizedType) {
            throw IllegalArgumentException("resource must be parameterized")
        }
        return LiveDataCallAdapter<Any>(type)
    }
}
