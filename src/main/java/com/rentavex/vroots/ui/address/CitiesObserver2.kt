/*
 * Fills MockAddressDialogFragment's city spinner each time a city list arrives, using a hinted
 * adapter and a CityItemSelectListener that holds the same list.
 */
package com.rentavex.vroots.ui.address

import android.widget.Spinner
import androidx.lifecycle.Observer
import app.spinner.HintArrayAdapter
import app.spinner.SpinnerController
import com.rentavex.vroots.R
import com.rentavex.vroots.vo.City

internal class CitiesObserver2(val fragment: MockAddressDialogFragment): Observer<List<City>> {
    override fun onChanged(cities: List<City>) {
        onCitiesLoaded(cities)
    }

    fun onCitiesLoaded(cities: List<City>) {
        System.out.print("success")
        // Relies on onCreateDialog having set dialogView, which happens before onCreateView
        // registers this observer.
        val cityChooser = fragment.dialogView!!.findViewById<Spinner>(R.id.cities_spinner)
        SpinnerController(cityChooser,
                HintArrayAdapter<City>(fragment.activity!!, R.string.choose_city, cities),
                CityItemSelectListener(this@CitiesObserver2, cities))
                .attach()
    }
}
