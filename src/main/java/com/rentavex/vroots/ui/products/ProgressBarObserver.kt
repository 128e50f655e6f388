/*
 * Shows the progress bar frame while loading and removes it from layout otherwise; requireView
 * throws if the fragment has no view.
 */
package com.rentavex.vroots.ui.products

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.rentavex.vroots.ViewIds

internal class ProgressBarObserver(
    private val fragment: ProductsListFragment
) : Observer<Boolean> {

    override fun onChanged(loading: Boolean) {
        fragment.requireView().findViewById<FrameLayout>(ViewIds.progress_bar).visibility =
            if (loading) View.VISIBLE else View.GONE
    }
}
