/*
 * Shows the settings screen, with language radio buttons and a logout link, wired to a
 * SettingsViewModel built from the injected factory. The view model reports back through two
 * observed streams. The current language checks the matching radio button, and a close signal ends
 * the activity with RESULT_OK. Click listeners live in separate classes and reach the private view
 * model through the companion accessor.
 */
package com.rentavex.vroots.ui.settings

import android.app.Activity
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import app.util.Language
import app.resource.EventObserver
import com.rentavex.vroots.R
import com.rentavex.vroots.ui.BaseActivity
import com.google.android.gms.analytics.Tracker
import javax.inject.Inject
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar

class SettingsActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var tracker: Tracker

    private lateinit var settingsViewModel: SettingsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        // The layout must be inflated first, because every findViewById below depends on it.
        setContentView(R.layout.activity_settings)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        val btArabic = findViewById<RadioButton>(R.id.btArabic)
        val btEnglish = findViewById<RadioButton>(R.id.btEnglish)
        val rgLang = findViewById<RadioGroup>(R.id.rgLang)
        val tvLogout = findViewById<TextView>(R.id.tvLogout)

        settingsViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(SettingsViewModel::class.java)

        toolbar.apply {
            setNavigationIcon(R.drawable.ic_arrow_back_24dp)
            setNavigationOnClickListener(BackClickListener(this@SettingsActivity))
        }

        settingsViewModel.closeEvent.observe(this, EventObserver {
            setResult(Activity.RESULT_OK)
            finish()
        })

        settingsViewModel.languageEvent.observe(this, EventObserver { lang ->
            when (lang) {
                Language.AR -> btArabic.isChecked = true
                Language.EN -> btEnglish.isChecked = true
            }

            // The change listener is attached only after the programmatic check above, so showing
            // the stored language does not itself call switchLanguage; any later check change
            // toggles the language.
            rgLang.setOnCheckedChangeListener { radioGroup, id ->
                settingsViewModel.switchLanguage()
            }
        })

        tvLogout
            .setOnClickListener(LogoutClickListener(this@SettingsActivity))

        // we should  request the current language
        settingsViewModel.publishCurrentLanguage()
    }

    companion object {
        /**
         * Reading this before onCreate sets the lateinit field throws.
         */
        internal fun getSettingsViewModel(activity: SettingsActivity): SettingsViewModel = activity.settingsViewModel
    }
}
