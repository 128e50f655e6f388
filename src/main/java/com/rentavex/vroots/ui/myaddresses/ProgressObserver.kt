/*
 * Shows the progress frame while loading and hides it otherwise; GONE also removes the frame from
 * layout.
 */
package com.rentavex.vroots.ui.myaddresses

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.rentavex.vroots.ViewIds

class ProgressObserver constructor(private val activity: MyAddressesActivity) : Observer<Boolean> {
  override fun onChanged(loading: Boolean) {
    activity.findViewById<FrameLayout>(ViewIds.progress_bar).visibility =
        if (loading) View.VISIBLE else View.GONE
  }
}
