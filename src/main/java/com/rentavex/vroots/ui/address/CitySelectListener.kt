/*
 * Reacts to a city pick in the add-address dialog by logging a Change City event and passing that
 * city's id to the fragment's view model.
 */
package com.rentavex.vroots.ui.address

import com.rentavex.vroots.vo.City
import com.google.android.gms.analytics.HitBuilders
import app.spinner.SpinnerController

internal class CitySelectListener(
        private val owner: CitiesObserver, private val cities: List<City>) : SpinnerController.SelectionCallback<City> {

    override fun onItemChosen(position: Int, city: City) {
        val tracker = owner.fragment.tracker
        tracker.send(HitBuilders.EventBuilder()
                .setCategory("Change City")
                .setAction("Select")
                .build())

        // The city is read from the list by position, not from the city argument.
        owner.fragment.addressViewModel.setCityId(cities[position].id)
    }

}
