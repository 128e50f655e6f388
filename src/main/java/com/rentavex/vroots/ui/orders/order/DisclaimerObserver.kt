/*
 * Writes each emitted string, null included, into the total disclaimer text view of the order
 * screen.
 */
package com.rentavex.vroots.ui.orders.order

import android.widget.TextView
import androidx.lifecycle.Observer
import com.rentavex.vroots.ViewIds

class DisclaimerObserver(private val activity: OrderActivity) : Observer<String> {

    override fun onChanged(value: String?) {
        activity.findViewById<TextView>(ViewIds.total_disclaimer).text = value
    }
}
