/*
 * Tells the splash screen's launch view model that the intro was shown once the intro video
 * finishes playing.
 */
package com.rentavex.vroots

import android.media.MediaPlayer

internal class MediaCompletionListener(
    private val activity: SplashActivity
) : MediaPlayer.OnCompletionListener {

    override fun onCompletion(player: MediaPlayer) {
        activity.launchViewModel.markIntroShown()
    }
}
