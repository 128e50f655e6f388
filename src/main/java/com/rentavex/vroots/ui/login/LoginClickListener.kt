/*
 * Handles the login button: it reads the mobile and password fields, validates them and starts a
 * mobile login.
 */
package com.rentavex.vroots.ui.login

import android.view.View
import android.widget.Toast
import com.rentavex.vroots.ui.login.Validators.validateMobile
import com.rentavex.vroots.ui.login.Validators.validatePassword
import com.rentavex.vroots.ViewIds
import com.google.android.material.textfield.TextInputEditText

class LoginClickListener(private val activity: LoginActivity) : View.OnClickListener {

    //Validate the input and pass it to the view model
    override fun onClick(view: View) {
        try {

            activity.hideKeyboard()

            val mobile = activity.findViewById<TextInputEditText>(ViewIds.mobile).text.toString()
            // The validators throw ValidationException on the first bad field, so later steps are
            // skipped and only that field's message is shown as a toast.
            validateMobile(mobile, activity)

            val password = activity.findViewById<TextInputEditText>(ViewIds.password).text.toString()
            validatePassword(password, activity)

            // Reached only after both fields pass validation.
            activity.loginViewModel.loginWithMobile(mobile, password)

        } catch (ee: ValidationException) {
            Toast.makeText(activity, ee.message, Toast.LENGTH_SHORT).show()
        }
    }
}
