/*
 * Dialog fragment that shows the user's saved addresses in a spinner and reports screen views and
 * button clicks to analytics. onCreateDialog inflates the layout into dialogView and builds an
 * AlertDialog whose OK button only logs an event. onCreateView then obtains the AddressViewModel
 * and attaches AddressesObserver, which looks up the spinner inside dialogView. DialogFragment
 * creates the dialog before calling onCreateView, so dialogView is set before the observer can use
 * it.
 */
package com.rentavex.vroots.ui.address

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.viewmodel.BaseDialogFragment
import com.rentavex.vroots.R
import com.rentavex.vroots.ui.myaddresses.AddressViewModel
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import javax.inject.Inject

class AddressDialogFragment : BaseDialogFragment() {

    /**
     * Injected before use; the factory is needed in onCreateView to build addressViewModel.
     */
    @Inject
    lateinit internal var viewModelFactory: ViewModelProvider.Factory

    /**
     * Assigned in onCreateView; AddressSelectListener reaches it through the observer when an
     * address is picked.
     */
    lateinit internal var addressViewModel: AddressViewModel

    @Inject
    lateinit internal var tracker: Tracker

    @Override
    override fun onResume() {
        super.onResume()
        tracker.setScreenName("Image~change_address_dialog")
        tracker.send(HitBuilders.ScreenViewBuilder().build())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.MyDialog)
    }

    /**
     * Kept so AddressesObserver can find the spinner in the inflated layout; null until
     * onCreateDialog runs.
     */
    internal var dialogView: View? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialogView = LayoutInflater.from(context!!).inflate(R.layout.fragment_my_address, null)
        val builder = AlertDialog.Builder(context!!)
        builder.setView(dialogView)
        builder.setTitle(R.string.your_address)
        builder.setPositiveButton(android.R.string.ok,
                ChangeAddressClickListener(this))
        return builder.create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        addressViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddressViewModel::class.java)
        addressViewModel.addressList.observe(this, AddressesObserver(this))
        // Null is returned because the visible content is the dialog's own view; this method only
        // wires the view model and observer.
        return null
    }

}
