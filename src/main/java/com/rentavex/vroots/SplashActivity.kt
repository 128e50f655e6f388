/*
 * Runs the splash screen. It gets a LaunchViewModel from the injected factory and subscribes to
 * four one-shot event streams, each wrapped in EventObserver and routed to a helper bound to this
 * activity. It then asks the view model to publish the intro video URI. Video playback stays
 * private and is reached through the companion's playIntroVideo.
 */
package com.rentavex.vroots

import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.VideoView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.prefs.store.UserPreferences
import app.resource.EventObserver
import com.rentavex.vroots.di.AppInjector
import com.rentavex.vroots.ui.BaseActivity
import com.google.android.gms.analytics.Tracker
import javax.inject.Inject

class SplashActivity : BaseActivity() {
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        // The injected viewModelFactory must already be set here, or the lateinit access throws.
        launchViewModel = ViewModelProviders.of(this, viewModelFactory).get(LaunchViewModel::class.java)

        // Subscriptions
        launchViewModel.getNavigateMainEvent().observe(this, EventObserver(NavigateToMain(this)::navigateToMain))
        launchViewModel.getForceUpdateEvent().observe(this, EventObserver(ForceUpdateHandler(this)::showForceUpdateDialog))
        launchViewModel.getOptionalUpdateEvent().observe(this, EventObserver(ShowUpdateDialogAction(this)::showUpdateDialog))
        launchViewModel.getIntroVideoUri().observe(this, EventObserver(DeepLinkAction(this)::handleDeepLink))
        // This posts the URI event that the subscription on the previous line handles.
        launchViewModel.loadIntroVideo(this)
    }

    override fun onResume() {
        super.onResume()
        // The screen view is reported on every resume, not just on first creation.
        tracker.setScreenName("Image~splash_screen")
        tracker.send(com.google.android.gms.analytics.HitBuilders.ScreenViewBuilder().build())
    }

    private fun playVideo(uri: Uri) {
        val vv = findViewById<VideoView>(R.id.vdPlayer)
        vv.setVideoURI(uri)
        vv.setOnCompletionListener(MediaCompletionListener(this))
        // On API 26 and above, the video plays without requesting audio focus.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vv.setAudioFocusRequest(AudioManager.AUDIOFOCUS_NONE)
        }
        // VideoView renders to a surface, and this places that surface above the window.
        vv.setZOrderOnTop(true)
        vv.start()
    }

    lateinit var launchViewModel: LaunchViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var tracker: Tracker
    @Inject
    lateinit var preferenceStorage: UserPreferences
    @Inject
    lateinit var userManager: AppInjector

    companion object {
        /**
            Starts playback of the intro video
        @param intentUri Intro Video Uri
         */
        @JvmStatic
        fun playIntroVideo(activity: SplashActivity, intentUri: Uri) {
            activity.playVideo(intentUri)
        }
    }
}
