package app.resource

/**
 * Status of a `Resource`.
 */
enum class Status {
    /**
     * Only SUCCESS lets the launch observers act on the data.
     */
    SUCCESS,
    ERROR,
    LOADING
}
