/*
 * Holds the settings actions: switching between Arabic and English, logging out, and reporting the
 * current language, with results sent to the screen as one-off events.
 */
package com.rentavex.vroots.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.util.Language
import app.util.AppInitializer
import app.prefs.store.UserPreferences
import app.resource.Event
import com.segment.analytics.Analytics
import com.segment.analytics.Traits

class SettingsViewModel(private val preferenceStorage: UserPreferences, private val analytics: Analytics) : ViewModel() {

    private val _closeEvent = MutableLiveData<Event<Unit>>()

    private val _languageEvent = MutableLiveData<Event<Language>>()

    val closeEvent: LiveData<Event<Unit>>
        get() = _closeEvent

    val languageEvent: LiveData<Event<Language>>
        get() = _languageEvent

    fun switchLanguage() {
        // Flips to the other language rather than reading which button is selected, then records
        // the new value as a Segment trait before asking the screen to close.
        AppInitializer.setLanguage(if (AppInitializer.isArabic) Language.EN else Language.AR, preferenceStorage)

        val bundle = Traits().apply {
            putValue("lang", AppInitializer.currentLanguage)
        }
        analytics.identify(bundle)

        _closeEvent.value = Event(Unit)
    }

    fun publishCurrentLanguage() {
        _languageEvent.value = Event(AppInitializer.currentLanguage)
    }

    fun logout() {
        // Clears Segment's stored identity and the saved session before closing the screen.
        analytics.reset()
        preferenceStorage.clearSession()
        _closeEvent.value = Event(Unit)
    }
}
