package com.rentavex.vroots.ui.cart

import android.content.Intent
import android.view.View
import com.rentavex.vroots.ui.myaddresses.MyAddressesActivity

/**
 * Opens address management and finishes this activity, so the cart is rebuilt when reopened.
 */
internal class EditAddressClickListener(private val fragment: CartFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.startActivity(Intent(fragment.context!!, MyAddressesActivity::class.java))
        fragment.activity!!.finish()
    }

}
