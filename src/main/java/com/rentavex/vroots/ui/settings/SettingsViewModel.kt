package com.rentavex.vroots.ui.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import app.core.base.locale.Language
import app.core.base.locale.LocaleUtils
import app.prefs.store.UserPreferences
import app.resource.Event
import app.tracking.analytics.Analytics
import app.tracking.analytics.EventBundle

class SettingsViewModel(private val preferenceStorage: UserPreferences, private val analytics: Analytics) : ViewModel() {

    private val _closeEvent = MutableLiveData<Event<Unit>>()

    private val _languageEvent = MutableLiveData<Event<Language>>()

    val closeEvent: LiveData<Event<Unit>>
        get() = _closeEvent

    val languageEvent: LiveData<Event<Language>>
        get() = _languageEvent

    fun switchLanguage() {
        // Toggles between the two languages: Arabic becomes English, and anything else becomes
        // Arabic.
        LocaleUtils.switchLanguage(if (LocaleUtils.isLangAr()) Language.EN else Language.AR, preferenceStorage)

        val bundle = EventBundle().apply {
            // This is read after the switch, so analytics records the new language.
            put("lang", LocaleUtils.currentLanguage())
        }
        analytics.track(bundle)

        _closeEvent.b(Event(Unit))
    }

    fun publishCurrentLanguage() {
        _languageEvent.b(Event(LocaleUtils.currentLanguage()))
    }

    /**
     * Analytics is reset before the session is cleared, and then the screen is asked to close.
     */
    fun logout() {
        analytics.reset()
        preferenceStorage.clearSession()
        _closeEvent.b(Event(Unit))
    }
}
