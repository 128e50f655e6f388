/*
 * Handles taps on the options menu shown to logged-in users. Logout clears the session through
 * HomeViewModel. It then finishes the current activity and starts the splash screen, so the app
 * restarts in a logged-out state. Addresses opens the saved-addresses screen and records a Segment
 * event. Language flips the app language and relaunches from the splash screen.
 */
package com.rentavex.vroots.ui.home

import android.content.Intent
import android.view.MenuItem

import com.rentavex.vroots.R
import com.rentavex.vroots.SplashActivity
import com.rentavex.vroots.ui.myaddresses.MyAddressesActivity
import com.google.android.gms.analytics.HitBuilders
import app.util.Language
import app.util.AppInitializer

internal class LoggedInMenuListener(private val fragment: HomeFragment) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        // Each branch first records the main screen view, then sends its own event to the
        // analytics tracker.
        if (menuItem.itemId == R.id.logout) {
            fragment.trackMainScreen()
            fragment.tracker.send(HitBuilders.EventBuilder().setCategory("Home Menu Items").setAction("Logout").build())
            // The session is cleared before the splash screen starts, so the relaunched flow sees
            // the user as logged out.
            fragment.homeViewModel.clearSession()
            fragment.activity!!.finish()
            fragment.startActivity(Intent(fragment.activity!!, SplashActivity::class.java))
        } else if (menuItem.itemId == R.id.addresses) {
            fragment.trackMainScreen()
            fragment.tracker.send(HitBuilders.EventBuilder().setCategory("Home Menu Items").setAction("Addresses").build())
            // The Segment event is sent after the activity starts. It reports only that the screen
            // was opened.
            fragment.startActivity(Intent(fragment.activity!!, MyAddressesActivity::class.java))
            fragment.analytics.track("Open My Addresses")
        } else if (menuItem.itemId == R.id.language) {
            fragment.trackMainScreen()
            fragment.tracker.send(HitBuilders.EventBuilder().setCategory("Home Menu Items").setAction("Change Language").build())
            // Switches to the other language: English when the current one is Arabic, Arabic
            // otherwise.
            AppInitializer.setLanguage(if (AppInitializer.isArabic) Language.EN else Language.AR, fragment.preferenceStorage)
            // Finishing first and then starting the splash screen rebuilds the UI from scratch, so
            // every screen reloads in the newly chosen language.
            fragment.activity!!.finish()
            val intent = Intent(fragment.activity!!, SplashActivity::class.java)
            intent.addFlags(0)
            fragment.startActivity(intent)
        }
        // Returns true for every item, unmatched ones included, so the click counts as consumed.
        return true
    }
}
