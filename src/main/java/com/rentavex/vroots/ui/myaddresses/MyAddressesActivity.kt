/*
 * Screen that lists the user's addresses. It gets AddressViewModel from the injected factory and
 * observes its streams for the user check, the list, the saved and default addresses, loading
 * state and messages. Deleting goes through confirmDelete, a yes/no dialog that runs
 * DeleteAddressAction on yes and NoOpAction on no. The injected fields must be set before onCreate
 * reads viewModelFactory, or the lateinit access throws.
 */
package com.rentavex.vroots.ui.myaddresses

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.rentavex.vroots.R
import com.rentavex.vroots.ui.AlertDialogHelper
import com.rentavex.vroots.ui.BaseActivity
import com.rentavex.vroots.vo.Address
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.segment.analytics.Analytics
import javax.inject.Inject
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import androidx.appcompat.widget.Toolbar

class MyAddressesActivity : BaseActivity() {

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // A RESULT_OK reply to request code 1 finishes this screen and starts a new instance.
    // Finishing clears this screen's view model, so the list is loaded again from scratch.
    if(requestCode == 1 && resultCode == Activity.RESULT_OK) {
      finish()
      startActivity(Intent(this, MyAddressesActivity::class.java))
    }
  }

  @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

  @Inject lateinit var tracker: Tracker
  @Inject lateinit var analytics: Analytics

  internal lateinit var addressViewModel: AddressViewModel

  override fun onCreate(savedInstanceBundle: Bundle?) {
    super.onCreate(savedInstanceBundle)
    setContentView(R.layout.activity_my_addresses)

    addressViewModel = ViewModelProviders.of(this, viewModelFactory).get(AddressViewModel::class.java)
    // Each observer uses this activity as its lifecycle owner. It gets updates only while the
    // activity is started and is removed when the activity is destroyed.
    addressViewModel.hasAddresses.observe(this, LoginRequiredObserver(this))
    addressViewModel.addressList.observe(this, AddressListObserver(this))
    addressViewModel.selectedAddress.observe(this, AddressSavedObserver(this))
    addressViewModel.defaultAddress.observe(this, AddressSelectedObserver(this))
    addressViewModel.loading.observe(this, ProgressObserver(this))
    addressViewModel.toastMessage.observe(this, ToastObserver(this))
    findViewById<RecyclerView>(R.id.rvList).layoutManager = LinearLayoutManager(this)
    findViewById<View>(R.id.addBtn).setOnClickListener(AddAddressClickListener(this))
    findViewById<Toolbar>(R.id.toolbar).setNavigationIcon(R.drawable.ic_arrow_back_24dp)
    findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener(BackClickListener(this))

  }

  override fun onResume() {
    super.onResume()
    // Sends a screen view to the tracker on every resume, including when the user comes back from
    // another screen.
    with(tracker) {
      setScreenName("Image~addresses_screen")
      send(HitBuilders.ScreenViewBuilder().build())
    }
  }


  /**
   * The dialog's callbacks run only when a button is pressed. Deleting is never done directly from
   * here.
   */
  internal fun confirmDelete(address: Address) {
    AlertDialogHelper.showDialog(
        context = this,
        title = R.string.delete_address,
        message = R.string.delete_address_msg,
        buttonText = android.R.string.yes,
        callback = DeleteAddressAction(this, address),
        optionalButtonText = android.R.string.no,
        optionalCallback = NoOpAction)
  }
}
