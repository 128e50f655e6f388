/*
 * The default scheduler forwards both calls to a delegate, which starts as ThreadPoolScheduler.
 */
package app.threading

object AppSchedulers : AppScheduler {

    private var delegate: AppScheduler = ThreadPoolScheduler

    override fun postToMainThread(task: () -> Unit) {
        delegate.postToMainThread(task)
    }

    override fun runInBackground(task: () -> Unit) {
        delegate.runInBackground(task)
    }
}
