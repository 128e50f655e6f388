package com.rentavex.vroots

import android.content.Intent
import com.rentavex.vroots.ui.MainActivity

class NavigateToMain(private val activity: SplashActivity) {
    /**
        This will run when going to the main page
     */
    fun navigateToMain(event: Unit) {
        with(activity) {
            startActivity(Intent(this, MainActivity::class.java))
            // Finishing removes the splash from the back stack.
            finish()
        }
    }
}
