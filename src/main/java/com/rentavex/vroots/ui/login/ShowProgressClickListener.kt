/*
 * When clicked, it hides the keyboard, shows the progress overlay and then asks the given
 * FacebookLoginFragment to start its login, so the overlay is already visible when the login
 * begins.
 */
package com.rentavex.vroots.ui.login

import android.view.View
import android.widget.FrameLayout
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.facebook.FacebookLoginFragment

class ShowProgressClickListener(private val activity: LoginActivity, private val presenter: FacebookLoginFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        activity.hideKeyboard()
        activity.findViewById<FrameLayout>(ViewIds.progress_bar).visibility = View.VISIBLE
        presenter.startLogin()
    }

}
