package com.rentavex.vroots.ui.cart

import android.view.View
import android.widget.FrameLayout
import com.rentavex.vroots.ViewIds

/**
 * Shows the progress overlay on true and removes it from layout on false.
 */
internal class ProgressBarVisibilityAction(private val fragment: CartFragment) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        setProgressVisible(p1)
    }

    fun setProgressVisible(visible: Boolean) {
        val progressBar = fragment.requireView().findViewById<FrameLayout>(ViewIds.progress_bar)
        progressBar.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
