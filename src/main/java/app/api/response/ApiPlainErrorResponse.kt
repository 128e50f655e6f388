package app.api.response

/**
 * separate class for HTTP 204 responses so that we can make ApiSuccessResponse's body non-null.
 */
class ApiPlainErrorResponse<T>(val errorMessage: String) : ApiResponse<T>()
