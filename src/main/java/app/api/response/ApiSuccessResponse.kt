/*
 * Wraps the non-null data of a successful call.
 */
package app.api.response

data class ApiSuccessResponse<T>(val body: T) : ApiResponse<T>()
