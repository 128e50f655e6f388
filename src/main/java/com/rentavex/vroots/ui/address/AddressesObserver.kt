/*
 * Refills the address spinner each time the view model's address list changes. It finds the
 * spinner in the dialog's inflated view and wraps the list in a HintArrayAdapter that carries a
 * choose-address hint. It then attaches a SpinnerController that reports picks to
 * AddressSelectListener.
 */
package com.rentavex.vroots.ui.address

import android.widget.Spinner
import androidx.lifecycle.Observer
import com.rentavex.vroots.R
import com.rentavex.vroots.vo.Address
import app.spinner.HintArrayAdapter
import app.spinner.SpinnerController

internal class AddressesObserver(internal val dialog: AddressDialogFragment) : Observer<List<Address>> {

    override fun onChanged(addresses: List<Address>) = showAddresses(addresses)

    private fun showAddresses(addresses:List<Address>) {
        print("success")
        // dialogView is set in onCreateDialog; !! throws if a list arrives before that.
        val view = dialog.dialogView!!
        val spinner = view.findViewById<Spinner>(R.id.addresses_spinner)
        val activity = dialog.activity!!
        val adapter = HintArrayAdapter(activity, R.string.choose_address, addresses)
        val callback = AddressSelectListener(this, addresses)
        // Each change builds a new adapter, callback and controller, so the callback always
        // indexes the latest list.
        SpinnerController(spinner, adapter, callback).attach()
    }

}
