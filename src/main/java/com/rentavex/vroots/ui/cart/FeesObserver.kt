package com.rentavex.vroots.ui.cart

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.vo.Fee

/**
 * Rebuilds the fee list whenever the fees change, then recomputes totals from the new adapter.
 */
internal class FeesObserver(private val fragment: CartFragment) : Observer<List<Fee>> {

    override fun onChanged(fees: List<Fee>) {
        showFees(fees)
    }

    fun showFees(fees: List<Fee>) {
        fragment.requireView().findViewById<RecyclerView>(ViewIds.fees_list).adapter = FeeAdapter(fragment.context!!, fees)
        // Must run after the adapter is set, since totals are read back from the fee adapter.
        fragment.refreshTotals()
    }

}
