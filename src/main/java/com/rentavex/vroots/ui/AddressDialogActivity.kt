/*
 * Drives the address picking flow as a dialog-style activity whose fragments sit over a tappable
 * container. onCreate gets two view models from the injected factory and wires observers to them.
 * The loading and dialogVisible flags toggle the progress overlay. hasUser goes to
 * ForceAddObserver, which calls one of the three show methods. A non-null address from
 * AddressRegistrationViewModel ends the activity with RESULT_OK. Tapping the container closes it
 * without setting a result.
 */
package com.rentavex.vroots.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.rentavex.vroots.R
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.ui.address.AddRealAddressDialogFragment
import com.rentavex.vroots.ui.address.AddressDialogFragment
import com.rentavex.vroots.ui.address.AddressRegistrationViewModel
import com.rentavex.vroots.ui.address.MockAddressDialogFragment
import com.rentavex.vroots.ui.myaddresses.AddressViewModel
import com.segment.analytics.Analytics
import javax.inject.Inject

class AddressDialogActivity : BaseActivity() {
    companion object {
        /**
         * Boolean extra read in onCreate with a default of false, so launches through start, which
         * never sets it, do not force the add form.
         */
        const val FORCE_ADD_ADDRESS = "FORCE_ADD"

        fun start(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity, AddressDialogActivity::class.java
                )
            )
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var analytics: Analytics

    /**
     * Both view models are assigned in onCreate before any observer that reads them is registered.
     */
    lateinit var addressViewModel: AddressRegistrationViewModel
    lateinit var myAddressViewModel: AddressViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_address_dialog)
        // The factory can only be used after super.onCreate, because DaggerAppCompatActivity
        // performs injection there.
        addressViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddressRegistrationViewModel::class.java)
        myAddressViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddressViewModel::class.java)
        // Both flags drive the same overlay, so whichever emits last sets its visibility.
        myAddressViewModel.loading.observe(this, ProgressObserver(this))
        addressViewModel.dialogVisible.observe(this, ProgressObserver(this))
        val forceAdd = intent.getBooleanExtra(FORCE_ADD_ADDRESS, false)
        // forceAdd is read once here and is fixed for this observer's lifetime.
        addressViewModel.hasUser.observe(this, ForceAddObserver(this, forceAdd))
        findViewById<FrameLayout>(ViewIds.container).setOnClickListener(FinishOnClickListener(this))
        addressViewModel.address.observe(this, ResultObserver(this))
    }

    /**
     * All three show methods log a screen name and add their fragment under the same "dialog" tag.
     */
    fun showMyAddressDialog() {
        analytics.screen("Select My Address Screen")
        val dialog = AddressDialogFragment()
        dialog.show(supportFragmentManager, "dialog")
    }

    fun showAddAddressDialog() {
        analytics.screen("Add New Address Screen")
        val dialog = AddRealAddressDialogFragment()
        dialog.show(supportFragmentManager, "dialog")
    }

    fun showAddressesScreen() {
        analytics.screen("Open Addresses Screen")
        val dialog = MockAddressDialogFragment()
        dialog.show(supportFragmentManager, "dialog")
    }
}
