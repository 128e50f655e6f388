/*
 * Collects a mobile number to finish a Facebook sign-in. newInstance packs the Facebook name,
 * email and id into the arguments, and onCreate copies them into fields. The submit button's
 * SubmitClickListener validates the typed number and passes all four values to loginWithFacebook.
 * The fragment's view model also drives the progress overlay through FbLoginProgressObserver.
 */
package com.rentavex.vroots.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.rentavex.vroots.R
import com.rentavex.vroots.ViewIds
import dagger.android.support.DaggerFragment
import javax.inject.Inject

class FacebookLoginFragment : DaggerFragment() {

    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * This is assigned in onCreateView, so SubmitClickListener works only after the view exists.
     */
    internal lateinit var loginViewModel: LoginViewModel

    /**
     * These three fields are filled in onCreate from the keys newInstance writes, so the key
     * strings in both places must match.
     */
    internal lateinit var name: String
    internal lateinit var email: String
    internal lateinit var fbID: String

    companion object {
        fun newInstance(name: String, email: String, fBID: String) : FacebookLoginFragment {
            val fragment = FacebookLoginFragment()
            val args = Bundle()
            args.putString("name", name)
            args.putString("email", email)
            args.putString("fbID", fBID)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        // The view model is scoped to this fragment, so it is a separate instance from any view
        // model the host activity obtains.
        loginViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LoginViewModel::class.java)
        // With the fragment as owner, values arrive only after it starts, which is after
        // onViewCreated, so requireView in the observer finds a view.
        loginViewModel.loading.observe(this, FbLoginProgressObserver(this))

        return inflater.inflate(R.layout.fragment_fb_login, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This throws when the fragment was created without arguments, that is, not through
        // newInstance.
        name = arguments!!.getString("name")
        email = arguments!!.getString("email")
        fbID = arguments!!.getString("fbID")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<Button>(ViewIds.submit).setOnClickListener(SubmitClickListener(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
