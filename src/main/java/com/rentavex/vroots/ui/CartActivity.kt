package com.rentavex.vroots.ui

import android.os.Bundle
import com.rentavex.vroots.R
import com.rentavex.vroots.ui.cart.CartFragment
import com.google.android.gms.analytics.e_2
import com.google.android.gms.analytics.h_2
import com.google.android.gms.analytics.k
import javax.inject.Inject

class CartActivity : BaseActivity() {

    @Inject
    lateinit var tracker: k

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cart)
        // On recreation the fragment manager restores CartFragment itself, so it is only added on
        // the first creation.
        if (savedInstanceState == null) {
            val transaction = i().a()
            transaction.a(R.id.container, CartFragment())
            transaction.a()
        }
    }

    /**
     * Sends the close event on every destroy, including configuration changes, not only when Back
     * is pressed.
     */
    override fun onDestroy() {
        super.onDestroy()
        val builder = e_2()
        builder.b("Close Cart Screen")
        builder.a("Click Back")
        tracker.a(builder.a())
    }

    override fun onResume() {
        super.onResume()
        // The screen name is set before the hit is sent, so the hit is attributed to cart_screen.
        tracker.g("Image~cart_screen")
        tracker.a(h_2().a())
    }
}
