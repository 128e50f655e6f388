/*
 * Closes the register screen and the activities below it in the task once registration yields a
 * user.
 */
package com.rentavex.vroots.ui.register

import androidx.lifecycle.Observer
import com.rentavex.vroots.vo.User

internal class FinishOnSuccessObserver(
  private val activity: RegisterActivity
) : Observer<User> {
  override fun onChanged(user: User?) {
    // The result mapper emits null while loading and on error, so only a real user ends the flow.
    if (user != null) {
      activity.finishAffinity()
    }
  }
}
