/*
 * Adapts a Uri callback to the splash screen: each received link is passed, with the activity, to
 * SplashActivity.playIntroVideo.
 */
package com.rentavex.vroots

import android.net.Uri

internal class DeepLinkAction(
    private val activity: SplashActivity
) : (Uri) -> Unit {

    override fun invoke(p1: Uri) {
        handleDeepLink(p1)
    }

    fun handleDeepLink(it: Uri) {
        SplashActivity.playIntroVideo(activity, it)
    }
}
