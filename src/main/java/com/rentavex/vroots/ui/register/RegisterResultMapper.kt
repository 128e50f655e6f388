/*
 * Turns each registration Resource into a user or null, and on the way updates the view model's
 * loading flag and error message.
 */
package com.rentavex.vroots.ui.register

import app.resource.Resource
import app.resource.Status
import androidx.arch.core.util.Function
import com.rentavex.vroots.ui.login.AnalyticsUserUtils
import com.rentavex.vroots.vo.User

internal class RegisterResultMapper(
  private val viewModel: RegisterViewModel
) : Function<Resource<User>, User> {

  override fun apply(input: Resource<User>): User? {
    // Only SUCCESS returns a value; LOADING and ERROR fall through to the null at the end.
    when (input.status) {
      Status.LOADING -> viewModel.loadingState.setValue(true)
      Status.SUCCESS -> {
        viewModel.loadingState.setValue(false)
        // Analytics user properties are set only when a success carries data.
        input.data?.let { AnalyticsUserUtils.setUserProperties(viewModel.analytics, it) }
        return input.data
      }
      Status.ERROR -> {
        viewModel.loadingState.setValue(false)
        // This value reaches ToastObserver, which shows it.
        viewModel.errorMessage.setValue(input.message)
      }
    }
    return null
  }
}
