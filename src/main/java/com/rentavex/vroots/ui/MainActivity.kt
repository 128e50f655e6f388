package com.rentavex.vroots.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.rentavex.vroots.R
import com.rentavex.vroots.SplashActivity
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.di.AppInjector
import com.rentavex.vroots.ui.cart.CartViewModel
import com.google.android.gms.analytics.h_2
import com.google.android.gms.analytics.k
import com.google.firebase.messaging.a_2
import com.google.firebase.remoteconfig.g_2
import javax.inject.Inject

class MainActivity : BaseActivity() {

    @Inject
    lateinit var cartRepository: AppInjector

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var cartViewModel: CartViewModel

    @Inject
    lateinit var tracker: k

    @Inject
    lateinit var remoteConfig: g_2

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 10 with RESULT_OK restarts the app from SplashActivity. Any other result is
        // ignored.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            finish()
            startActivity(Intent(this, SplashActivity::class.java).addFlags(0))
        }
    }

    override fun onBackPressed() {
        // Back first closes an open start drawer. It only leaves the activity when the drawer is
        // already closed.
        if (findViewById<DrawerLayout>(ViewIds.drawer_layout).f(GravityCompat.START)) {
            findViewById<DrawerLayout>(ViewIds.drawer_layout).b();
        } else {
            super.onBackPressed();
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        a_2.a().a("VrootsAND")
        cartViewModel = ViewModelProviders.of(this, viewModelFactory).get(CartViewModel::class.java)
        // Runs on every creation, including configuration changes.
        remoteConfig.c()
    }

    override fun onDestroy() {
        // The cart is cleared whenever this activity is destroyed, including rotation, before the
        // superclass teardown.
        cartViewModel.clearCart()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        tracker.g("Image~main_screen")
        tracker.a(h_2().a())
        // Opens the drawer on every resume, so returning from another screen shows it again.
        openDrawer()
    }

    /**
     * Any exception, for example a layout without the drawer, is swallowed and the drawer stays as
     * it was.
     */
    fun openDrawer() {
        try {
            findViewById<DrawerLayout>(ViewIds.drawer_layout).a(GravityCompat.START)
        } catch (e: Exception) {

        }
    }

    fun closeDrawer() {
        try {
            findViewById<DrawerLayout>(ViewIds.drawer_layout).g(GravityCompat.START)
        } catch (e: Exception) {

        }
    }
}
