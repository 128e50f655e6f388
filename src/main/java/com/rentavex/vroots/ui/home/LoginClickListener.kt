package com.rentavex.vroots.ui.home

import android.content.Intent
import android.view.View
import com.rentavex.vroots.ui.login.LoginActivity
import com.google.android.gms.analytics.e_2

class LoginClickListener(val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Records the main screen before sending the "Login" item event.
        fragment.trackMainScreen()
        val event = e_2()
        event.b("Side Menu Items")
        event.a("Login")
        fragment.tracker.a(event.a())

        // Throws if the fragment is detached when the click arrives.
        val activity = fragment.activity!!
        fragment.startActivity(Intent(activity, LoginActivity::class.java))
        fragment.analytics.d("Open Login Screen")
    }
}
