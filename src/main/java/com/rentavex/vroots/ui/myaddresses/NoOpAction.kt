/*
 * Callback that does nothing, used for the delete dialog's no button.
 */
package com.rentavex.vroots.ui.myaddresses

internal object NoOpAction : () -> Unit {

  override fun invoke() = doNothing()

  fun doNothing() { }
}
