/*
 * Click handler for the row's menu icon that passes its captured address to the adapter's
 * deleteItemCallback.
 */
package com.rentavex.vroots.ui.myaddresses

import android.view.View
import com.rentavex.vroots.vo.Address

internal class SetDefaultClickListener(

        private val adapter: AddressAdapter,
        private val address: Address) : View.OnClickListener {

    override fun onClick(view: View) {
        adapter.deleteItemCallback(address)
    }

}
