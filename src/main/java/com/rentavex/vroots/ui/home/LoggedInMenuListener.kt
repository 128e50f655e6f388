package com.rentavex.vroots.ui.home

import android.content.Intent
import android.view.MenuItem

import com.rentavex.vroots.R
import com.rentavex.vroots.SplashActivity
import com.rentavex.vroots.ui.myaddresses.MyAddressesActivity
import com.google.android.gms.analytics.e
import core.common.app.locale.Language
import core.common.app.locale.LocaleUtils

/**
 * Menu handler for logged-in users. It consumes every click, including ids it does not handle.
 */
internal class LoggedInMenuListener(private val fragment: HomeFragment) : MenuItem.OnMenuItemClickListener {

    override fun onMenuItemClick(menuItem: MenuItem): Boolean {
        if (menuItem.itemId == R.id.logout) {
            fragment.trackMainScreen()
            fragment.tracker.send(e().b("Home Menu Items").a("Logout").a())
            fragment.homeViewModel.logout()
            // Finishes this activity and restarts from SplashActivity, so the app starts again in
            // the logged-out state.
            fragment.activity!!.finish()
            fragment.startActivity(Intent(fragment.activity!!, SplashActivity::class.java))
        } else if (menuItem.itemId == R.id.addresses) {
            fragment.trackMainScreen()
            fragment.tracker.send(e().b("Home Menu Items").a("Addresses").a())
            fragment.startActivity(Intent(fragment.activity!!, MyAddressesActivity::class.java))
            fragment.analytics.logEvent("Open My Addresses")
        } else if (menuItem.itemId == R.id.language) {
            fragment.trackMainScreen()
            fragment.tracker.send(e().b("Home Menu Items").a("Change Language").a())
            // Passes EN when the current language is already English. Whether that switches the
            // language depends on LocaleUtils.apply.
            LocaleUtils.apply(if (LocaleUtils.isEn()) Language.EN else Language.AR, fragment.preferenceStorage)
            // Restarting through SplashActivity rebuilds the UI, so the new locale takes effect.
            fragment.activity!!.finish()
            val intent = Intent(fragment.activity!!, SplashActivity::class.java)
            intent.addFlags(0)
            fragment.startActivity(intent)
        }
        return true
    }
}
