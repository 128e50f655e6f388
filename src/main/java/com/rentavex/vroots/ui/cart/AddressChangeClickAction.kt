/*
 * Reacts to an address-change event by logging a Segment event and asking the user to confirm. The
 * yes and no buttons run the confirm and cancel actions, and each is handed this object so it can
 * reach the fragment.
 */
package com.rentavex.vroots.ui.cart

import com.rentavex.vroots.R
import com.rentavex.vroots.ui.AlertDialogHelper
import com.segment.analytics.Properties

internal class AddressChangeClickAction(val fragment: CartFragment) : (Unit) -> Unit {

    override fun invoke(p1: Unit) {
        onAddressChangeClicked(p1)
    }

    fun onAddressChangeClicked(unit: Unit) {
        fragment.analytics.track("Change Address Clicked", Properties().apply { putValue("screen", "cart") })
        AlertDialogHelper.showDialog(
                fragment.context!!,
                R.string.warning,
                R.string.change_address,
                android.R.string.yes, ConfirmAddressChangeAction(this),
                android.R.string.no, CancelAddressChangeAction(this))
    }
}
