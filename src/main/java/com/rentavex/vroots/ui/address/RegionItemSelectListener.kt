/*
 * Reacts to a region choice by logging a Change Region event and handing the whole DeliveryArea to
 * the view model's saveRegion.
 */
package com.rentavex.vroots.ui.address

import app.spinner.SpinnerController
import com.rentavex.vroots.vo.DeliveryArea
import com.google.android.gms.analytics.HitBuilders

internal class RegionItemSelectListener(val host: RegionsObserver2, val regions: List<DeliveryArea>) : SpinnerController.SelectionCallback<DeliveryArea> {
    override fun onItemChosen(position: Int, item: DeliveryArea) {
        host.fragment.tracker.send(HitBuilders.EventBuilder()
                .setCategory("Change Region")
                .setAction("Select")
                .build())
        // Reads regions[position] from the list the adapter was built with, not item.
        host.fragment.addressViewModel.saveRegion(regions[position])
    }
}
