/*
 * Hides the keyboard, reads the mobile field, validates it and starts the Facebook login with the
 * stored profile.
 */
package com.rentavex.vroots.ui.login

import android.view.View
import android.widget.EditText
import android.widget.Toast
import com.rentavex.vroots.ViewIds

class SubmitClickListener(private val fragment: FacebookLoginFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        try {
            fragment.activity!!.hideKeyboard()
            val edtMobile = fragment.requireView().findViewById<EditText>(ViewIds.edtMobile)
            val mobile = edtMobile.text.toString()
            // Login is called only if this returns. A ValidationException thrown inside the try is
            // shown as a short toast.
            Validators.validateMobile(mobile, fragment.context!!)
            fragment.loginViewModel.loginWithFacebook(fragment.name, fragment.email, mobile, fragment.fbID)
        } catch (exc: ValidationException) {
            Toast.makeText(fragment.context!!, exc.message, Toast.LENGTH_SHORT).show()
        }
    }
}
