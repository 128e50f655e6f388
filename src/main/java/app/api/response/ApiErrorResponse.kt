/*
 * Marks a failed call with a message describing the failure.
 */
package app.api.response

data class ApiErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
