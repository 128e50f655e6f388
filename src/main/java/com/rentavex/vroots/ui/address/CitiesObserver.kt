/*
 * Refills the city spinner of the add-address dialog each time the city list changes. It finds the
 * spinner in the fragment's inflated view and wraps the list in a HintArrayAdapter with a
 * choose-city hint. Picks are routed to CitySelectListener.
 */
package com.rentavex.vroots.ui.address

import android.widget.Spinner
import androidx.lifecycle.Observer
import com.rentavex.vroots.R
import com.rentavex.vroots.vo.City
import app.spinner.HintArrayAdapter
import app.spinner.SpinnerController

internal class CitiesObserver(internal val fragment: AddRealAddressDialogFragment) : Observer<List<City>> {

    override fun onChanged(cities: List<City>) = showCities(cities)

    private fun showCities(cities:List<City>) {
        print("success")
        // !! throws if the fragment's dialog view has not been inflated yet.
        val view = fragment.dialogView!!
        val spinner = view.findViewById<Spinner>(R.id.cities_spinner)
        val activity = fragment.activity!!
        val adapter = HintArrayAdapter(activity, R.string.choose_city, cities)
        // The callback is given this list, so positions it receives resolve against the same
        // cities shown.
        val callback = CitySelectListener(this, cities)
        SpinnerController(spinner, adapter, callback).attach()
    }

}
