/*
 * Shows the activity's progress overlay while loading is true and sets it to GONE otherwise. A
 * null value throws.
 */
package com.rentavex.vroots.ui.login

import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import com.rentavex.vroots.ViewIds

class LoginProgressObserver(private val activity: LoginActivity) : Observer<Boolean> {

    override fun onChanged(it: Boolean?) {
        val pbLayout = activity.findViewById<FrameLayout>(ViewIds.progress_bar)
        pbLayout.visibility = if (it!!) View.VISIBLE else View.GONE
    }
}
