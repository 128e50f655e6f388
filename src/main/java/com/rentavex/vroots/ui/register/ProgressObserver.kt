/*
 * Shows the progress overlay while the loading flag is true and removes it from the layout when
 * false.
 */
package com.rentavex.vroots.ui.register

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.rentavex.vroots.ViewIds

internal class ProgressObserver(
    private val activity: RegisterActivity) : Observer<Boolean> {
  override fun onChanged(isLoading: Boolean?) {
    // A null value would throw here; the view model only ever sets true or false.
    activity.findViewById<FrameLayout>(ViewIds.progress_bar).visibility =
        if (isLoading!!) View.VISIBLE else View.GONE
  }
}
