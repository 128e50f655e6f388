/*
 * Collects device and app identity values: a uuid read lazily from stored preferences, a display
 * model name, the Android ID, the SDK level and fixed version values.
 */
package com.rentavex.vroots.device

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import app.prefs.store.UserPreferences

/**
 * Reading Settings.Secure.ANDROID_ID below triggers this hardware-identifier lint check.
 */
@SuppressLint("HardwareIds")
class DeviceInfo(
    private val context: Context,
    private val preferenceStorage: UserPreferences
) {
    val uuid by lazy {
        preferenceStorage.uuid
    }

    private val versionName = "1.5.0"

    private val versionCode = 1500

    /**
     * Uses the model alone when it already contains the manufacturer, case-sensitively:
     * manufacturer "Acme" with model "Acme X1" gives "Acme X1", while model "X1" gives "Acme X1".
     */
    val deviceName by lazy {
        Build.MODEL.takeIf {
            it.contains(Build.MANUFACTURER)
        } ?: "${Build.MANUFACTURER} ${Build.MODEL}"
    }

    private val osName = "Android"

    private val sdkInt = android.os.Build.VERSION.SDK_INT

    private val OS_Id by lazy {
        // Falls back to an empty string when the secure setting returns null.
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
    }

    fun getSdkInt() = sdkInt

    fun getVersionCode() = versionCode

    fun getVersionName() = versionName

    fun getOsName() = osName
}
