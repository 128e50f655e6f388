/*
 * Shows the Facebook login form for a LoginModel, as a callable object held by the login screen.
 * It places FacebookLoginFragment in the activity's content container under a fixed tag.
 */
package com.rentavex.vroots.ui.login

import com.rentavex.vroots.R

class FacebookLoginLambda(private val activity: LoginActivity) : (LoginModel) -> Unit {
    override fun invoke(loginModel: LoginModel) {
        showFacebookLoginFragment(loginModel)
    }

    private fun showFacebookLoginFragment(loginModel: LoginModel) {
        val fm = activity.supportFragmentManager
        // The tag lookup keeps a second copy from being stacked while one is already shown. The !!
        // calls throw if name, email or facebookAccountId is null.
        if (fm.findFragmentByTag("FBLoginFragment") == null) {
            val transaction = fm.beginTransaction()
            transaction.replace(R.id.content, FacebookLoginFragment.newInstance(loginModel.name!!, loginModel.email!!, loginModel.facebookAccountId!!), "FBLoginFragment")
            transaction.addToBackStack("FBLoginFragment")
            transaction.commit()
        }
    }
}
