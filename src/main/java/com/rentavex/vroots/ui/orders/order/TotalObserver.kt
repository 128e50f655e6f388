/*
 * Fills the total row: its title gets the total label plus "(*)", and its value gets the amount.
 */
package com.rentavex.vroots.ui.orders.order

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import com.rentavex.vroots.R
import com.rentavex.vroots.ViewIds

class TotalObserver(private val activity: OrderActivity) : Observer<Double> {

    override fun onChanged(double: Double?) {
        // Title and value are searched within the total view only, so the same ids can repeat
        // elsewhere in the layout.
        activity.findViewById<View>(ViewIds.total).findViewById<TextView>(ViewIds.title).text = activity.getString(R.string.total)  + "(*)"
        // 12.5 shows "12.5" unformatted, and null shows the not-available string.
        activity.findViewById<View>(ViewIds.total).findViewById<TextView>(ViewIds.value).text =  double?.toString() ?: activity.getString(R.string.not_available)
    }

}
