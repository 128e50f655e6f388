/*
 * Shows the address dialog variant with city and region spinners, an optional login link and an OK
 * button that logs the tap and finishes the activity. onCreateDialog inflates fragment_address
 * into dialogView before onCreateView runs. onCreateView then gets the view model and registers
 * CitiesObserver2 and RegionsObserver2, which find the spinners in dialogView and attach adapters
 * and selection listeners. Those listeners reach back through this fragment to tracker and
 * addressViewModel, so both must be set by then.
 */
package com.rentavex.vroots.ui.address

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.viewmodel.BaseDialogFragment
import com.rentavex.vroots.R
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class MockAddressDialogFragment : BaseDialogFragment() {

    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var addressViewModel: AddressRegistrationViewModel

    lateinit var tracker: Tracker

    /**
     * Null until onCreateDialog runs; the observers read it with !! to find the spinners.
     */
    var dialogView: View? = null

    override fun onResume() {
        super.onResume()
        tracker.run{
            setScreenName("Image~add_mock_address_dialog")
            send(HitBuilders.ScreenViewBuilder().build())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialogView = LayoutInflater
                .from(context!!)
                .inflate(R.layout.fragment_address, null)
        // The ?. calls skip the listener when the layout has no btnLogin view.
        val loginButton = dialogView?.findViewById<TextView?>(R.id.btnLogin)
        loginButton?.setOnClickListener(LoginClickListener(this@MockAddressDialogFragment))
        return AlertDialog.Builder(context!!).run{
            setView(dialogView)
            setTitle(R.string.your_address)
            setPositiveButton(android.R.string.ok, ApplyAddressClickListener(this@MockAddressDialogFragment))
            create()
        }
    }

    // The dialog content comes from onCreateDialog; this only wires up the observers.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        addressViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddressRegistrationViewModel::class.java)
        // getRegionList feeds the city spinner, and addresses feeds the region spinner.
        addressViewModel.getRegionList().observe(this, CitiesObserver2(this))
        addressViewModel.addresses.observe(this, RegionsObserver2(this))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
