/*
 * Shows the fragment's progress overlay while loading is true and removes it from layout (GONE)
 * when it is false.
 */
package com.rentavex.vroots.ui.login

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.rentavex.vroots.ViewIds

class FbLoginProgressObserver(private val fragment: FacebookLoginFragment) : Observer<Boolean> {

    override fun onChanged(it: Boolean?) {
        val pbLayout = fragment.requireView().findViewById<FrameLayout>(ViewIds.progress_bar)
        // A null value throws here.
        pbLayout.visibility = if (it!!) View.VISIBLE else View.GONE
    }
}
