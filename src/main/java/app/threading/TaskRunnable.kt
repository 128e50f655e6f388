/*
 * Adapts a Kotlin lambda to Runnable for the Handler and Executor APIs.
 */
package app.threading

internal class TaskRunnable(private val task: () -> Unit) : Runnable {
    override fun run() {
        task()
    }
}
