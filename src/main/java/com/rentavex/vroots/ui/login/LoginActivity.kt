/*
 * Runs the login screen. It observes LoginViewModel to close the screen on a logged-in user, toast
 * error messages and toggle the progress overlay, and it wires the login, Facebook and register
 * buttons. A Facebook login fragment with no view is attached by tag and reports through the
 * OnFacebookLoginListener callbacks. On success, the Facebook profile goes to loginWithFacebook
 * without a mobile number.
 */
package com.rentavex.vroots.ui.login

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.resource.EventObserver
import com.rentavex.vroots.R
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.facebook.FacebookLoginFragment
import com.rentavex.vroots.ui.BaseActivity
import com.facebook.AccessToken
import javax.inject.Inject

class LoginActivity : BaseActivity(), FacebookLoginFragment.OnFacebookLoginListener {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    internal lateinit var loginViewModel: LoginViewModel


    /**
     * This only hides the overlay and shows no message.
     */
    override fun onFacebookLoginFailed() {
        val pbLayout = findViewById<FrameLayout>(ViewIds.progress_bar)
        pbLayout.visibility = View.GONE
    }

    override fun onFacebookLoginSuccess(loginResult: AccessToken?, fBID: String?,
                                        name: String?, email: String?,
                                        accessToken: String?) {
        val pbLayout = findViewById<FrameLayout>(ViewIds.progress_bar)
        pbLayout.visibility = View.GONE
        // A null name, email or fBID throws here. The mobile argument is passed as null.
        loginViewModel.loginWithFacebook(name!!, email!!, null, fBID!!)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login)

        loginViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LoginViewModel::class.java)
        // Observers owned by the activity are removed automatically when it is destroyed.
        loginViewModel.result.observe(this, LoginSuccessObserver(this))
        loginViewModel.errorMessage.observe(this, ToastObserver(this))
        loginViewModel.loading.observe(this, LoginProgressObserver(this))

        val fragment = FacebookLoginFragment()
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would attach a second copy.
        if(savedInstanceState == null){
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(fragment,"FBFragment")
            transaction.commit()
        }
        // commit() runs later, so on first creation the lookup can miss and falls back to the
        // instance just added. After recreation it finds the restored fragment.
        val attached = supportFragmentManager.findFragmentByTag("FBFragment") as? FacebookLoginFragment ?: fragment

        findViewById<Button>(ViewIds.btnLogin).setOnClickListener(LoginClickListener(this))
        // The Facebook button is handed the instance that is actually
        // attached.
        findViewById<Button>(ViewIds.btnFbLogin).setOnClickListener(ShowProgressClickListener(this, attached))
        findViewById<Button>(ViewIds.btnRegister).setOnClickListener(RegisterClickListener(this))

        loginViewModel.errorEvent.observe(this, EventObserver(FacebookLoginLambda(this)))
    }

}
