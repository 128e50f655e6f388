/*
 * Shows or hides the empty-list placeholder, and tracks an analytics event on every call, whether
 * it shows or hides.
 */
package com.rentavex.vroots.ui.products

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.rentavex.vroots.ViewIds

internal class PlaceholderVisibilityAction(
    private val fragment: ProductsListFragment
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) = setPlaceholderVisible(visible)

    internal fun setPlaceholderVisible(visible: Boolean) {
        fragment.requireView().findViewById<ConstraintLayout>(ViewIds.placeholder).visibility =
            if (visible) View.VISIBLE else View.GONE
        fragment.analytics.track("Product Empty Place Holder")
    }
}
