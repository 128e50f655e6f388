/*
 * Handles taps on the options menu shown to users who are not logged in. Login opens the login
 * screen. Language flips the app language, then restarts the app flow from the splash screen so
 * the new setting takes effect.
 */
package com.rentavex.vroots.ui.home

import android.content.Intent
import android.view.MenuItem

import com.rentavex.vroots.R
import com.rentavex.vroots.SplashActivity
import com.rentavex.vroots.ui.login.LoginActivity
import com.google.android.gms.analytics.HitBuilders
import app.util.Language
import app.util.AppInitializer

internal class GuestMenuListener(private val fragment: HomeFragment) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // Each branch records the main screen view before sending its own event.
        if (menuItem.itemId == R.id.login) {
            fragment.trackMainScreen()
            fragment.tracker.send(HitBuilders.EventBuilder().setCategory("Home Menu Items").setAction("Login").build())
            val login = Intent(fragment.activity!!, LoginActivity::class.java)
            fragment.startActivity(login)
        } else if (menuItem.itemId == R.id.language) {
            fragment.trackMainScreen()
            fragment.tracker.send(HitBuilders.EventBuilder().setCategory("Home Menu Items").setAction("Change Language").build())
            // The setting is changed before the activity is finished and the splash screen starts,
            // so the relaunched flow reads the new language.
            AppInitializer.setLanguage(if (AppInitializer.isArabic) Language.EN else Language.AR, fragment.preferenceStorage)
            fragment.activity!!.finish()
            val intent = Intent(fragment.activity!!, SplashActivity::class.java)
            intent.addFlags(0)
            fragment.startActivity(intent)
        }
        // Returns true for every item, unmatched ones included, which marks the click as consumed.
        return true
    }
}
