/*
 * Runs background tasks on a fixed pool of four threads and main-thread tasks through the main
 * looper.
 */
package app.threading

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors

object ThreadPoolScheduler : AppScheduler {
    private val backgroundExecutor = Executors.newFixedThreadPool(4)

    override fun postToMainThread(task: () -> Unit) {
        // On the main thread the task runs inline, before this call returns, instead of being
        // queued behind the current message.
        if (isMainThread()) {
            task()
        } else {
            Handler(Looper.getMainLooper()).post(TaskRunnable(task))
        }
    }

    override fun runInBackground(task: () -> Unit) {
        backgroundExecutor.execute(TaskRunnable(task))
    }

    private fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread == Thread.currentThread()
    }
}
