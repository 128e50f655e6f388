/*
 * Property delegate that reads and writes one boolean key in the given SharedPreferences,
 * returning the default while the key is absent.
 */
package app.prefs.store

import android.annotation.SuppressLint
import android.content.SharedPreferences
import androidx.core.content.edit
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class BooleanPreference(
        private val preferences: SharedPreferences,
        private val name: String,
        private val defaultValue: Boolean) : ReadWriteProperty<Any, Boolean> {

    /**
     * The edit helper applies the change asynchronously, so in-memory reads see it at once while
     * the disk write happens later.
     */
    @SuppressLint("ApplySharedPref")
    override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) = preferences.edit { putBoolean(name, value) }

    override fun getValue(thisRef: Any, property: KProperty<*>): Boolean = preferences.getBoolean(name, defaultValue)

}
