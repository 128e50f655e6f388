package com.rentavex.vroots.ui.home

import android.view.View
import com.rentavex.vroots.ui.MainActivity

class OpenSideMenuClickListener(val fragment: HomeFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        // The safe cast skips opening the drawer when the host is not a MainActivity or the
        // fragment is detached.
        val activity = fragment.activity as? MainActivity
        activity?.openDrawer()
        fragment.analytics.track("Open Side Menu")
    }
}
