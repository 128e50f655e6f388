/*
 * Handles the checkout button by logging the click. It opens CheckoutActivity only when the cached
 * subtotal lies between the values of the view model's serviceFee and deliveryFee, and shows a
 * toast otherwise.
 */
package com.rentavex.vroots.ui.cart

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.rentavex.vroots.R
import com.rentavex.vroots.ui.checkout.CheckoutActivity
import com.google.android.gms.analytics.HitBuilders
import com.segment.analytics.Properties

internal class CheckoutClickListener(private val fragment: CartFragment) : View.OnClickListener {

    override fun onClick(view: View?) {
        fragment.tracker.send(HitBuilders.EventBuilder()
                .setCategory("Cart Checkout")
                .setAction("Checkout")
                .build())
        // This block is kept separate so that a failure here, such as a missing fee hitting !!,
        // only prints a stack trace and the limit check still runs.
        try {
            fragment.analytics.track("Checkout Button Clicked", Properties().apply {
                putCartId(fragment.cartViewModel.cartId)
                putValue(fragment.subtotal)
                putValue("min", fragment.cartViewModel.serviceFee!!.value)
                putValue("max", fragment.cartViewModel.deliveryFee!!.value)
                // Tax is reported as total minus subtotal, which is the sum of the fees.
                putTax(fragment.total - fragment.subtotal)
                putTotal(fragment.total)
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            // Example: with limits of 10 and 500, a subtotal of 7 shows min_order and 600 shows
            // max_order, while exactly 10 or 500 proceeds. A null fee throws into the catch below,
            // and then nothing happens.
            if (fragment.subtotal < fragment.cartViewModel.serviceFee!!.value) {
                Toast.makeText(
                        fragment.context!!, fragment.getString(R.string.min_order, fragment.cartViewModel.serviceFee!!.value),
                        Toast.LENGTH_SHORT
                ).show()
            } else if (fragment.subtotal > fragment.cartViewModel.deliveryFee!!.value) {
                Toast.makeText(
                        fragment.context!!, fragment.getString(R.string.max_order, fragment.cartViewModel.deliveryFee!!.value),
                        Toast.LENGTH_SHORT
                ).show()
            } else {
                fragment.startActivity(Intent(fragment.activity!!, CheckoutActivity::class.java))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
