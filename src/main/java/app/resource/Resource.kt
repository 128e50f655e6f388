package app.resource

/**
 * A generic class that contains data and status of each processing process
 */
data class Resource<out T>(
    val status: Status,
    val data: T?,
    val message: String?
) {
    companion object {
        /**
         * Error keeps the data passed in, so stale content can still be shown beside the message.
         */
        fun <T> error(msg: String, data: T?): Resource<T> =
            Resource(Status.ERROR, data, msg)

        /**
         * Success and loading carry no message.
         */
        fun <T> success(data: T?): Resource<T> =
            Resource(Status.SUCCESS, data, null)

        fun <T> loading(data: T?): Resource<T> =
            Resource(Status.LOADING, data, null)
    }
}
