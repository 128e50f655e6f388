/*
 * Reads the form fields and checks them one at a time; registration is requested only if every
 * check passes. The first failed check throws ValidationException, which skips the remaining
 * checks and shows its message as a short toast.
 */
package com.rentavex.vroots.ui.register

import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.rentavex.vroots.R
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.ui.login.ValidationException
import com.rentavex.vroots.ui.login.Validators
import com.google.android.material.textfield.TextInputEditText

internal class SubmitClickListener(
  private val activity: RegisterActivity)
  : View.OnClickListener {
  override fun onClick(v: View?) {
    try {
      val name = requireNotBlank(activity.findViewById<
          TextInputEditText>(ViewIds.name).text.toString(),
          activity.getString(R.string.valid_name))
      // The mobile validator's return value is unused, so a bad number has to throw to stop the
      // submission.
      val mobile = activity.findViewById<
          TextInputEditText>(ViewIds.mobile).text.toString()
      Validators.validateMobile(mobile, activity)

      val email = requireEmailNotBlank(activity.findViewById<EditText>(ViewIds.email)
          .text.toString(), activity)
      val password = activity.findViewById<EditText>(ViewIds.password)
          .text.toString()
      Validators.validatePassword(password, activity)
      // Reached only when no check above threw.
      activity.registerViewModel.register(name, mobile, email, password)
    } catch (exception: ValidationException) {
      Toast.makeText(activity, exception.message, Toast.LENGTH_SHORT).show()
    }
  }
}
