/*
 * Fills MockAddressDialogFragment's region spinner each time a region list arrives, pairing a
 * hinted adapter with a RegionItemSelectListener built on the same list.
 */
package com.rentavex.vroots.ui.address

import android.widget.Spinner
import androidx.lifecycle.Observer
import app.spinner.HintArrayAdapter
import app.spinner.SpinnerController
import com.rentavex.vroots.R
import com.rentavex.vroots.vo.DeliveryArea

internal class RegionsObserver2(val fragment: MockAddressDialogFragment): Observer<List<DeliveryArea>> {
    override fun onChanged(regions: List<DeliveryArea>) {
        onRegionsLoaded(regions)
    }

    fun onRegionsLoaded(regions: List<DeliveryArea>) {
        System.out.print("success")
        // Relies on dialogView having been set in onCreateDialog; activity!! also needs the
        // fragment attached.
        val regionChooser = fragment.dialogView!!.findViewById<Spinner>(R.id.regions_spinner)
        SpinnerController(regionChooser,
                HintArrayAdapter<DeliveryArea>(fragment.activity!!, R.string.choose_region, regions),
                RegionItemSelectListener(this@RegionsObserver2, regions)
        ).attach()
    }
}
