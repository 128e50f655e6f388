/*
 * Shows the address activity's progress overlay while a loading flag is true and removes it when
 * the flag is false.
 */
package com.rentavex.vroots.ui

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.rentavex.vroots.ViewIds

class ProgressObserver(val activity: AddressDialogActivity) :
    Observer<Boolean> {
    override fun onChanged(loading: Boolean) {
        // GONE takes the overlay out of layout. Because two flags share this view, a false from
        // either one hides it even while the other is still true.
        val visibility = if (loading) View.VISIBLE else View.GONE
        activity.findViewById<FrameLayout>(ViewIds.progress_bar).visibility = visibility
    }
}
