package app.shared.core.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

object StoreLauncher {
    /**
     * Opens this app's page in the Play Store app, or in the browser when no app handles market:.
     */
    fun openStore(activity: Activity) {
        // The store page is keyed on this package name.
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            // If no browser can handle the link either, this call throws out of openStore.
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
        }
    }
}
