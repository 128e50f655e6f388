/*
 * Holds the app's current locale and applies it to configurations and contexts. A language code is
 * taken from UserPreferences, falling back to "en", or from a Language value. That code becomes a
 * Locale, which is set as the JVM default and stored in currentLocale. Contexts are then built
 * from a configuration carrying that locale, and the API level decides whether locale lists,
 * setLocale or an in-place resource update is used. currentLanguage and isArabic are derived from
 * currentLocale's language code.
 */
package app.util

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.os.Build
import android.os.LocaleList
import app.prefs.store.UserPreferences
import java.util.Locale

object AppInitializer {
    var currentLocale: Locale = Locale.getDefault()
         private set
    /**
     * The language code is uppercased to match an enum name, so "ar" becomes AR, and valueOf
     * throws IllegalArgumentException for a code with no constant, such as "fr".
     */
    val currentLanguage: Language
        get() = Language.valueOf(
            currentLocale.language.uppercase()
        )
    val isArabic: Boolean
        get() = currentLanguage === Language.AR

    fun applySavedLocale(context: Context, preferences: UserPreferences) {
        val code = preferences.locale ?: "en"
        // The callback runs after currentLocale is updated, so createConfigContext picks up the
        // new locale.
        applyLocale(code){
            val config = Configuration(context.resources.configuration)
            createConfigContext(config, context)
        }
    }

    fun wrapContext(context: Context): Context {
        return createLocalizedContext(context, context.resources.configuration)
    }

    fun createLocalizedContext(context: Context, configuration: Configuration): Context {
        if (currentLocale.language == configuration.locale.displayName) return context
        return ContextWrapper(
            createConfigContext(context.resources.configuration, context)
        )
    }

    @Suppress("DEPRECATION")
    private fun createConfigContext(config: Configuration, context: Context): Context {
        var configContext: Context = context
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // This mutates the passed Configuration: applySavedLocale passes a copy, while
            // createLocalizedContext passes the context's own configuration.
            config.setLocale(currentLocale)
            val localeList = LocaleList(currentLocale)
            // This also replaces the process-wide default LocaleList, not only this configuration.
            LocaleList.setDefault(localeList)
            config.setLocales(localeList)
            configContext = context.createConfigurationContext(config)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            config.setLocale(currentLocale)
            configContext = context.createConfigurationContext(config)
        } else {
            // Below API 17 the context's own resources are updated in place and the original
            // context is returned.
            config.locale = currentLocale
            context.resources.updateConfiguration(config, context.resources.displayMetrics)
        }
        return configContext
    }

    fun setLanguage(lang: Language, preferences: UserPreferences) {
        // The enum name is lowercased to give the stored code, so AR becomes "ar", the same form
        // that currentLanguage uppercases back.
        val code = lang.toString().lowercase()
        preferences.locale = code
        // Only the default locale and currentLocale change here, and no context is rebuilt, so
        // existing contexts keep their configuration.
        applyLocale(code, null)
    }

    private fun applyLocale(languageCode: String, callback: (() -> Unit)? = null) {
        val locale = Locale(languageCode)
        Locale.setDefault(locale)
        currentLocale = locale.clone() as Locale
        callback?.invoke()
    }
}
