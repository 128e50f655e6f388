/*
 * Opens RegisterActivity from the login screen whenever the register view is clicked.
 */
package com.rentavex.vroots.ui.login

import android.content.Intent
import android.view.View
import com.rentavex.vroots.ui.register.RegisterActivity

class RegisterClickListener(private val activity: LoginActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.startActivity(Intent(activity, RegisterActivity::class.java))
    }
}
