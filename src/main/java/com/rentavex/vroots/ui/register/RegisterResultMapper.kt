package com.rentavex.vroots.ui.register

import app.resource.Resource
import app.resource.Status
import b.b.a.c.a
import com.rentavex.vroots.ui.login.AnalyticsUserUtils
import com.rentavex.vroots.vo.User

internal class RegisterResultMapper(
  private val viewModel: RegisterViewModel
) : a<Resource<User>, User> {

  /**
   * Returns the user only on SUCCESS; LOADING and ERROR yield null, which FinishOnSuccessObserver
   * ignores.
   */
  override fun apply(input: Resource<User>): User? {
    when (input.status) {
      Status.LOADING -> viewModel.loadingState.b(true)
      Status.SUCCESS -> {
        viewModel.loadingState.b(false)
        input.data?.let { AnalyticsUserUtils.setUserProperties(viewModel.analytics, it) }
        return input.data
      }
      Status.ERROR -> {
        viewModel.loadingState.b(false)
        // The repository message is passed on for ToastObserver to display.
        viewModel.errorMessage.b(input.message)
      }
    }
    return null
  }
}
