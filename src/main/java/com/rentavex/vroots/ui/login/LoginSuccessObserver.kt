/*
 * Closes the login screen as soon as a non-null user arrives. Null values are ignored.
 */
package com.rentavex.vroots.ui.login

import androidx.lifecycle.Observer
import com.rentavex.vroots.vo.User

class LoginSuccessObserver(private val activity: LoginActivity) : Observer<User> {

    override fun onChanged(it: User?) {
        if(it != null) {
            activity.finish()
        }
    }
}
