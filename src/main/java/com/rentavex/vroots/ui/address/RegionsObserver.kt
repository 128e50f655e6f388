/*
 * Refills the region spinner each time the delivery-area list changes. It finds the spinner in the
 * fragment's inflated view and wraps the list in a HintArrayAdapter with a choose-region hint.
 * Picks go to RegionSelectListener.
 */
package com.rentavex.vroots.ui.address

import android.widget.Spinner
import androidx.lifecycle.Observer
import com.rentavex.vroots.R
import com.rentavex.vroots.vo.DeliveryArea
import app.spinner.HintArrayAdapter
import app.spinner.SpinnerController

internal class RegionsObserver(internal val fragment: AddRealAddressDialogFragment) : Observer<List<DeliveryArea>> {

    override fun onChanged(regions: List<DeliveryArea>) = showRegions(regions)

    private fun showRegions(regions:List<DeliveryArea>) {
        print("success")
        // !! throws if the fragment's dialog view has not been inflated yet.
        val view = fragment.dialogView!!
        val spinner = view.findViewById<Spinner>(R.id.regions_spinner)
        val activity = fragment.activity!!
        val adapter = HintArrayAdapter(activity, R.string.choose_region, regions)
        val callback = RegionSelectListener(this)
        // A new controller is attached for each list, replacing the spinner's previous contents.
        SpinnerController(spinner, adapter, callback).attach()
    }

}
