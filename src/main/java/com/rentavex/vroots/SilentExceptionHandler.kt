/*
 * Uncaught exception handler that takes no action on the thread or the throwable it receives.
 */
package com.rentavex.vroots

internal object SilentExceptionHandler : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, e: Throwable) {
        // Ignores uncaught exceptions.
    }
}
