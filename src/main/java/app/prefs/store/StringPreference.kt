/*
 * Property delegate for one nullable string key in the given SharedPreferences, returning the
 * default while the key is absent.
 */
package app.prefs.store

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class StringPreference(
        private val preferences: SharedPreferences,
        private val name: String,
        private val defaultValue: String?) : ReadWriteProperty<Any, String?> {

    /**
     * Writing null removes the key, so the next read returns the default again.
     */
    @SuppressLint("ApplySharedPref")
    override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) = preferences.edit { putString(name, value) }

    override fun getValue(thisRef: Any, property: KProperty<*>): String? = preferences.getString(name, defaultValue)

}
