/*
 * Input checks that return the text unchanged or throw ValidationException with a message for the
 * user.
 */
package com.rentavex.vroots.ui.register

import android.content.Context
import com.rentavex.vroots.R
import com.rentavex.vroots.ui.login.ValidationException

 fun requireNotBlank(
    input: String, msg: String): String {
  // Whitespace-only input counts as blank.
  if (input.isBlank()) {
    throw ValidationException(msg)
  }
  return input
}

fun requireEmailNotBlank(input: String,context: Context): String {
    return if (input.isBlank()) {
        // The message comes from a string resource, which is why a Context is needed.
        throw ValidationException(context.getString(R.string.valid_email))
    } else {
        input
    }
}
