/*
 * Shows a dialog where the user enters an address title, city, region, apartment and description,
 * and the positive button hands those five input views to AddAddressClickListener. onCreateDialog
 * inflates the layout into dialogView. onCreateView, which runs after onCreateDialog, gets the
 * view model and attaches CitiesObserver and RegionsObserver. viewModelFactory and tracker have no
 * default, so they must be assigned before onCreateView and onResume read them.
 */
package com.rentavex.vroots.ui.address

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.viewmodel.BaseDialogFragment
import com.rentavex.vroots.R
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker

class AddRealAddressDialogFragment : BaseDialogFragment() {

    /**
     * Read only in onCreateView; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var addressViewModel: AddressRegistrationViewModel

    lateinit var tracker: Tracker

    /**
     * Null until onCreateDialog inflates fragment_add_address into it.
     */
    var dialogView: View? = null

    override fun onResume() {
        super.onResume()
        tracker.run{
            setScreenName("Image~add_real_address_dialog")
            send(HitBuilders.ScreenViewBuilder().build())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent because the AlertDialog hosts the view, not a container.
        dialogView = LayoutInflater
                .from(context!!)
                .inflate(R.layout.fragment_add_address, null)
        val title = dialogView!!.findViewById<EditText>(R.id.title)
        val city = dialogView!!.findViewById<Spinner>(R.id.cities_spinner)
        val region = dialogView!!.findViewById<Spinner>(R.id.regions_spinner)
        val apartment = dialogView!!.findViewById<EditText>(R.id.apartment)
        val desc = dialogView!!.findViewById<EditText>(R.id.desc)
        return AlertDialog.Builder(context!!).run{
            setView(dialogView)
            setTitle(R.string.your_address)
            setPositiveButton(R.string.add,
                    AddAddressClickListener(this@AddRealAddressDialogFragment,
                            title, city, region, apartment, desc))
            create()
        }
    }

    // The dialog content comes from onCreateDialog; this only wires up the observers.
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        addressViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddressRegistrationViewModel::class.java)
        // With this fragment as lifecycle owner, delivery stops once the fragment is destroyed.
        addressViewModel.getRegionList().observe(this, CitiesObserver(this))
        addressViewModel.addresses.observe(this, RegionsObserver(this))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
