/*
 * Rebuilds the menu and the toolbar each time the logged-in flag changes.
 */
package com.rentavex.vroots.ui.home

import androidx.lifecycle.Observer

class MenuRefreshObserver(val fragment: HomeFragment) : Observer<Boolean> {

    override fun onChanged(it: Boolean?) {
        val activity = fragment.activity!!
        activity.invalidateOptionsMenu()
        // This is set before setupToolbarViews so the toolbar reads the new state. A null value
        // throws.
        fragment.loggedIn = it!!
        fragment.setupToolbarViews()
        print("")
    }
}
