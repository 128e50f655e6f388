/*
 * Models the server's JSON envelope of data, status and message. It turns a Retrofit response or a
 * thrown error into one of three outcomes: success with non-null data, a plain error, or an error
 * carrying a message.
 */
package app.api.response

import android.util.Log
import com.google.gson.annotations.SerializedName
import retrofit2.Response

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
 */
open class ApiResponse<T> {

    @SerializedName("data")
    var data: T? = null
        private set

    @SerializedName("status")
    var status: Int? = null
        private set

    @SerializedName("message")
    var message: String? = null
        private set


    companion object {
        /**
         * Uses the throwable's message, or the fixed fallback text when it has none.
         */
        fun <T> fromThrowable(error: Throwable): ApiErrorResponse<T> = ApiErrorResponse(error.message ?: "unknown error")

        fun <T> fromResponse(response: Response<ApiResponse<T>>): ApiResponse<T> {
            if (response.isSuccessful) {
                val rawBody = response.body()
                val body = rawBody?.data

                Log.d("OkHttp: rawBody", rawBody.toString())
                Log.d("OkHttp: ", body.toString())
                // A 2xx reply with no data field, or any 204, becomes a plain error carrying the
                // envelope's message.
                if (body == null || response.code() == 204) {
                    return ApiPlainErrorResponse((rawBody?.message) ?: "unknown error")
                } else {
                    val status = response.body()?.status
                    // Success needs status exactly 1; for example, data present with status 0
                    // becomes an error with the envelope's message.
                    if (status != null && status == 1){
                        return ApiSuccessResponse(body)
                    }
                    else {
                        return ApiErrorResponse((rawBody?.message) ?: "unknown error")
                    }
                }
            } else {
                // For non-2xx replies the error body text is used; if it is null or empty, the
                // HTTP reason phrase takes its place.
                val msg = response.errorBody()?.string()
                val errorMsg = if (msg.isNullOrEmpty()) {
                    response.message()
                } else {
                    msg
                }
                return ApiErrorResponse(errorMsg ?: "unknown error")
            }
        }
    }

}
