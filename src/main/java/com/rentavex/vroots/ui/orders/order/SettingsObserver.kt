/*
 * Shows each emitted fee list in the settings list through a new FeeAdapter that replaces the
 * previous one.
 */
package com.rentavex.vroots.ui.orders.order

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.ui.cart.FeeAdapter
import com.rentavex.vroots.vo.Fee

class SettingsObserver(private val activity: OrderActivity) : Observer<List<Fee>> {

    override fun onChanged(list: List<Fee>) {
        // The lookup uses the activity's views, so the settings list must be in its layout.
        activity.findViewById<RecyclerView>(ViewIds.rvSettings).adapter = FeeAdapter(activity, list)
    }

}
