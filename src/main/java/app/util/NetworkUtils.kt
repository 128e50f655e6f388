package app.util

import android.content.Context
import android.net.ConnectivityManager
import javax.inject.Inject

/**
 * Tells whether the device has a connected network; checked before every server call.
 */
class NetworkUtils @Inject constructor(private val context: Context) {

    fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A null activeNetworkInfo, meaning no default network, counts as not connected.
        return manager.activeNetworkInfo?.isConnected == true
    }
}
