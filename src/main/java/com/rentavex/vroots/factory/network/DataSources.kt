package com.rentavex.vroots.factory.network

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.store.UserPreferences
import com.google.gson.Gson
import com.rentavex.vroots.vo.Address
import com.rentavex.vroots.vo.User
import com.segment.analytics.Analytics

/**
 * The signed-in user and the selected address, parsed from the stored JSON. Both are filled at
 * once from the preferences and follow every later change of them; a missing value gives null.
 */
class DataSources(
    private val preferenceStorage: UserPreferences,
    private val gson: Gson,
    private val analytics: Analytics
) {

    /**
     * Each backing LiveData is exposed under two public names, so both names always show the same
     * value.
     */
    private val userModelData = MutableLiveData<User?>()
    private val userAddressData = MutableLiveData<Address?>()

    val userModel: LiveData<User?> = userModelData
    val profileLiveData: LiveData<User?> = userModelData

    val userAddress: LiveData<Address?> = userAddressData
    val itemLiveData: LiveData<Address?> = userAddressData

    init {
        // Each preference stream is fetched once: fetching it again would publish its value again,
        // and every address emission resets the cart.
        preferenceStorage.getUserModelLiveData().observeForever { json ->
            userModelData.value = gson.fromJson(json, User::class.java)
        }
        // observeForever must run on the main thread, so DataSources must be constructed there.
        // These observers are never removed.
        preferenceStorage.getSelectedAddressLiveData().observeForever { json ->
            userAddressData.value = gson.fromJson(json, Address::class.java)
        }
    }
}
