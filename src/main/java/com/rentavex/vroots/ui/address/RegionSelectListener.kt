/*
 * Callback for the region spinner that only logs a Change Region event. It stores nothing, because
 * AddAddressClickListener reads the spinner's selection when the form is submitted.
 */
package com.rentavex.vroots.ui.address

import com.rentavex.vroots.vo.DeliveryArea
import com.google.android.gms.analytics.HitBuilders
import app.spinner.SpinnerController

internal class RegionSelectListener(
        private val owner: RegionsObserver) : SpinnerController.SelectionCallback<DeliveryArea> {

    override fun onItemChosen(position: Int, region: DeliveryArea) {
        val tracker = owner.fragment.tracker
        tracker.send(HitBuilders.EventBuilder()
                .setCategory("Change Region")
                .setAction("Select")
                .build())
    }

}
