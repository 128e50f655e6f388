/*
 * Shows the user's name in the host activity's tvName view. When the name is null, it shows the
 * guest string resource instead.
 */
package com.rentavex.vroots.ui.home

import android.widget.TextView
import androidx.lifecycle.Observer
import com.rentavex.vroots.R

class UserNameObserver(val fragment: HomeFragment) : Observer<String?> {

    override fun onChanged(it: String?) {
        if (it != null) {
            // Both branches require the fragment to be attached.
            val activity = fragment.activity!!
            activity.findViewById<TextView>(R.id.tvName).text = it
        } else {
            val activity = fragment.activity!!
            activity.findViewById<TextView>(R.id.tvName).setText(R.string.guest)
        }
    }
}
