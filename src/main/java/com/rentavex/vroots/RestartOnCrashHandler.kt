/*
 * Handles a crash by first passing it to the previously installed handler. It then starts
 * SplashActivity as the root of a fresh task and ends the process with exit status 1.
 */
package com.rentavex.vroots

import android.content.Intent

internal class RestartOnCrashHandler(
    private val app: VrootsApp,
    private val defaultHandler: Thread.UncaughtExceptionHandler
) : Thread.UncaughtExceptionHandler {

    override fun uncaughtException(thread: Thread, e: Throwable) {
        defaultHandler.uncaughtException(thread, e)
        app.startActivity(
            Intent(app.applicationContext, SplashActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
        System.exit(1)
    }
}
