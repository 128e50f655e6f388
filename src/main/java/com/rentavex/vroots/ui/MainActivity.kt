/*
 * Hosts the main screen and its start-side navigation drawer. onCreate subscribes to a push topic,
 * gets the cart view model, and starts a remote config fetch. onResume logs a screen view and
 * closes the drawer. A result for request code 10 restarts the app through the splash screen, and
 * destruction clears the cart.
 */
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
import com.google.android.gms.analytics.HitBuilders
import com.google.android.gms.analytics.Tracker
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import javax.inject.Inject

class MainActivity : BaseActivity() {

    @Inject
    lateinit var cartRepository: AppInjector

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    lateinit var cartViewModel: CartViewModel

    @Inject
    lateinit var tracker: Tracker

    @Inject
    lateinit var remoteConfig: FirebaseRemoteConfig

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for request 10 restarts. The activity finishes first, so the
        // splash screen starts a new flow instead of returning here.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            finish()
            startActivity(Intent(this, SplashActivity::class.java).addFlags(0))
        }
    }

    override fun onBackPressed() {
        // Back first closes an open drawer; only a closed drawer lets the default back handling
        // finish or pop the screen.
        if (findViewById<DrawerLayout>(ViewIds.drawer_layout).isDrawerOpen(GravityCompat.START)) {
            findViewById<DrawerLayout>(ViewIds.drawer_layout).closeDrawers();
        } else {
            super.onBackPressed();
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // Runs on every creation, including recreation after rotation.
        FirebaseMessaging.getInstance().subscribeToTopic("VrootsAND")
        cartViewModel = ViewModelProviders.of(this, viewModelFactory).get(CartViewModel::class.java)
        // The fetch is asynchronous, so reads made right after onCreate may still see the
        // previously active or default values.
        remoteConfig.fetchAndActivate()
    }

    override fun onDestroy() {
        // Runs on every destroy, including rotation, so clearCart is called each time the activity
        // is recreated.
        cartViewModel.clearCart()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        tracker.setScreenName("Image~main_screen")
        tracker.send(HitBuilders.ScreenViewBuilder().build())
        // Closes the drawer on every resume, so returning from another screen shows the content.
        closeDrawer()
    }

    /**
     * If the layout has no drawer_layout view, findViewById returns null and the call throws; the
     * catch swallows that and leaves the screen as it is.
     */
    fun openDrawer() {
        try {
            findViewById<DrawerLayout>(ViewIds.drawer_layout).openDrawer(GravityCompat.START)
        } catch (e: Exception) {

        }
    }

    /**
     * Called from onResume, so any failure here is swallowed instead of crashing the resume.
     */
    fun closeDrawer() {
        try {
            findViewById<DrawerLayout>(ViewIds.drawer_layout).closeDrawer(GravityCompat.START)
        } catch (e: Exception) {

        }
    }
}
