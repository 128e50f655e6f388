package com.rentavex.vroots.ui.cart

import android.view.View
import android.widget.AdapterView
import com.google.android.gms.analytics.HitBuilders

internal class AddressSelectedListener(private val observer: AddressesObserver) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        observer.fragment.addressViewModel.selectAddress(position)
        observer.fragment.tracker.send(HitBuilders.EventBuilder()
                .setCategory("Current Address")
                .setAction("Change")
                .build())
    }

    /**
     * A cleared selection changes no state.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
