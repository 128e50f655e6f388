/*
 * Stores the user's session, locale and settings in one private SharedPreferences file, exposing
 * each value as a property delegated to StringPreference or BooleanPreference. A change listener
 * registered at construction pushes new values for the selected address and user model into
 * LiveData, so observers see writes made through any path. The LiveData getters seed their value
 * on each call. clearSession removes the token, address and user keys but leaves locale, uuid,
 * write key and the statistics flag in place.
 */
package app.prefs.store

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class SharedUserPreferences(context: Context) : UserPreferences {

    private val prefs = context.applicationContext.getSharedPreferences("vroots", Context.MODE_PRIVATE)
    private val selectedAddressLiveData = MutableLiveData<String>()
    private val userModelLiveData = MutableLiveData<String>()
    /**
     * Kept in a field because SharedPreferences holds listeners only weakly; removing a key also
     * triggers it, which publishes null.
     */
    private val prefsListener = SharedPreferences.OnSharedPreferenceChangeListener { _, key ->
        when (key) {
            PREF_USER_SELECTED_ADDRESS -> selectedAddressLiveData.setValue(selectedAddress)
            PREF_USER -> userModelLiveData.setValue(userModel)
        }
    }
    override var locale by StringPreference(prefs, PREF_LOCALE, null)

    init {
        prefs.registerOnSharedPreferenceChangeListener(prefsListener)
    }

    var sendUsageStatistics by BooleanPreference(prefs, PREF_SEND_USAGE_STATISTICS, true)

    override var userAccessToken by StringPreference(prefs, PREF_USER_ACCESS_TOKEN, null)
    override var selectedAddress by StringPreference(prefs, PREF_USER_SELECTED_ADDRESS, null)
    override var uuid by StringPreference(prefs, PREF_USER_UNIQUE_ID, null)
    override var userModel by StringPreference(prefs, PREF_USER, null)
    override var segmentWriteKey by StringPreference(prefs, PREF_SEGMENT_WRITE_KEY, null)

    /**
     * Calls setValue, so it must run on the main thread; each call re-publishes the currently
     * stored value.
     */
    override fun getSelectedAddressLiveData(): LiveData<String> {
        selectedAddressLiveData.setValue(selectedAddress)
        return selectedAddressLiveData
    }

    override fun getUserModelLiveData(): LiveData<String> {
        userModelLiveData.setValue(userModel)
        return userModelLiveData
    }
    override fun clearSession() {
        prefs.edit().remove(PREF_USER_ACCESS_TOKEN)
                .remove(PREF_USER_SELECTED_ADDRESS)
                .remove(PREF_USER).commit()
    }

    companion object {
        private const val PREF_USER_ACCESS_TOKEN = "pref_user_access_token"
        private const val PREF_SEND_USAGE_STATISTICS = "pref_send_usage_statistics"
        private const val PREF_USER_UNIQUE_ID = "pref_user_unique_id"
        private const val PREF_USER_SELECTED_ADDRESS = "pref_user_selected_address"
        private const val PREF_SEGMENT_WRITE_KEY = "pref_segment_write_key"
        private const val PREF_LOCALE = "pref_locale"
        private const val PREF_USER = "pref_user"
    }

}
