/*
 * Decides where a task runs, either on the main thread or in the background, and can be passed to
 * NetworkBoundResource in place of the default.
 */
package app.threading

interface AppScheduler {
    fun postToMainThread(task: () -> Unit)
    fun runInBackground(task: () -> Unit)
}
