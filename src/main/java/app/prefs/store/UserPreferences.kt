/*
 * Contract for the stored user session and settings, with LiveData views of the user model and
 * selected address.
 */
package app.prefs.store

import androidx.lifecycle.LiveData

interface UserPreferences {

    var userModel: String?

    var userAccessToken: String?

    var selectedAddress: String?

    var uuid: String?

    var segmentWriteKey: String?

    fun getUserModelLiveData(): LiveData<String>

    fun getSelectedAddressLiveData(): LiveData<String>

    var locale: String?

    fun clearSession()
}
