package app.resource

/**
 * Wraps content that is handed out only once.
 */
open class Event<out T>(private val content: T) {
    /**
     * Set once by the first read, so every later call returns null.
     */
    var handled = false
        private set // Allow external read but not write

    /**
     * Returns the content and prevents its use again.
     */
    fun getContentIfNotHandled(): T? {
        return if (handled) {
            null
        } else {
            handled = true
            content
        }
    }
}
