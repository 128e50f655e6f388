/*
 * Supplies the order total disclaimer in the app's current language. The text is read from a
 * Firebase Remote Config JSON value that holds both languages, and a built-in text covers the case
 * where that value yields nothing.
 */
package com.rentavex.vroots.repository

import android.content.Context
import app.util.AppInitializer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson

class OrderDisclaimerProvider(
    private val remoteConfig: FirebaseRemoteConfig,
    private val gson: Gson
) {
    /**
     * Returns an empty string when the config value parses to null. Otherwise it returns the field
     * for the current language, so a JSON object with only an en value still gives an empty result
     * for Arabic.
     */
    fun getDisclaimer(): String {
        val json = remoteConfig.getString("order_total_disclaimer")
        // An empty config value parses to null
        val localizeText = gson.fromJson(json, LocalizeText::class.java) ?: return ""

        return if (!AppInitializer.isArabic)
            localizeText.en  //English
        else
            localizeText.ar  //Arabic
    }

    /**
     * Falls back whenever getDisclaimer returns an empty string, whether the config is missing or
     * the chosen language field is empty. For example, if en is "Prices may vary" and the language
     * is not Arabic, that text is returned. If en is empty, the built-in text is chosen by the
     * same isArabic test.
     */
    fun getDisclaimerWithFallback(context: Context): String =
        getDisclaimer().takeIf { it.isNotEmpty() } ?: LocalizeText(
            "* Some offers and discounts are not included in receipt, only applied via customer service",
            "* \u0627\u0644\u0625\u062c\u0645\u0627\u0644\u064a \u0642\u062f \u0644\u0627 \u064a\u0634\u0645\u0644 \u0627\u0644\u0639\u0631\u0648\u0636\u060c \u0623\u062d\u064a\u0627\u0646\u0627 \u064a\u062a\u0645 \u062a\u0641\u0639\u064a\u0644\u0647\u0627 \u0641\u0642\u0637 \u0645\u0646 \u062e\u0644\u0627\u0644 \u062e\u062f\u0645\u0629 \u0627\u0644\u0639\u0645\u0644\u0627\u0621"
        ).let {
            if (!AppInitializer.isArabic) it.en else it.ar
    }
}
