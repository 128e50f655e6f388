/*
 * Reacts to a city choice by logging a Change City event and passing that city's id to the view
 * model's setCityId.
 */
package com.rentavex.vroots.ui.address

import app.spinner.SpinnerController
import com.rentavex.vroots.vo.City
import com.google.android.gms.analytics.HitBuilders

internal class CityItemSelectListener(val host: CitiesObserver2, val cities: List<City>) : SpinnerController.SelectionCallback<City> {
    override fun onItemChosen(position: Int, item: City) {
        host.fragment.tracker.send(HitBuilders.EventBuilder()
                .setCategory("Change City")
                .setAction("Select")
                .build())
        // Looks the city up by position in the constructor's list instead of using item.
        host.fragment.addressViewModel.setCityId(cities[position].id)
    }
}
