/*
 * Checks language switching and logout from the settings screen. Each action finishes
 * SettingsActivity with RESULT_OK, the result is passed back to home, and the app restarts through
 * SplashActivity with the new locale or session stored in preferences. A separate test checks that
 * AppInitializer.applySavedLocale sets the default Locale from the saved language.
 */
package com.rentavex.vroots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import app.util.AppInitializer;
import app.util.Language;
import com.google.android.material.tabs.TabLayout;
import com.rentavex.vroots.ui.settings.SettingsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** Opens settings from the side menu and answers the screen the app restarts into. */
    private static Activity settingsThenRestart(Activity main, java.util.function.Consumer<Activity> action) {
        main.findViewById(R.id.tvSettings).performClick();
        Activity settings = AppHost.next(2000);
        assertTrue(settings instanceof SettingsActivity);
        action.accept(settings);
        // Settings must finish with RESULT_OK, and handing that result to main is what starts the
        // next activity answered here.
        assertTrue(AppHost.runUntil(settings::isFinishing, 2000));
        assertEquals(Activity.RESULT_OK, shadowOf(settings).getResultCode());
        AppHost.returnResult(main, settings);
        return AppHost.next(2000);
    }

    @Test
    public void switchingToArabicAndBackRestartsTheAppInThatLanguage() {
        Activity main = AppHost.home();
        Activity splash = settingsThenRestart(main,
                settings -> settings.findViewById(R.id.btArabic).performClick());
        assertTrue(splash instanceof SplashActivity);
        assertEquals("ar", AppHost.prefs().getString("pref_locale", null));
        AppHost.endIntro(splash);
        // The new home only opens after the restarted splash's intro is ended.
        Activity arabicMain = AppHost.next(5000);
        TabLayout tabs = arabicMain.findViewById(ViewIds.tabs_layout);
        // Waits for the three category tabs to load before checking that the first one has its
        // Arabic title.
        assertTrue(AppHost.runUntil(() -> tabs.getTabCount() == 3, 5000));
        assertEquals("فواكه", tabs.getTabAt(0).getText().toString());

        settingsThenRestart(arabicMain,
                settings -> settings.findViewById(R.id.btEnglish).performClick());
        assertEquals("en", AppHost.prefs().getString("pref_locale", null));
    }

    @Test
    public void theSavedLanguageIsTheDefaultFromTheAppsStart() {
        VrootsApp app = (VrootsApp) AppHost.app();
        app.getPreferenceStorage().setLocale("ar");
        // Saves ar, then applies the saved locale directly without restarting anything.
        AppInitializer.INSTANCE.applySavedLocale(app, app.getPreferenceStorage());
        try {
            assertEquals("ar", java.util.Locale.getDefault().getLanguage());
        } finally {
            // The default Locale is shared by the whole process, so English is set again even when
            // the assertion fails, keeping later tests in English.
            AppInitializer.INSTANCE.setLanguage(Language.EN, app.getPreferenceStorage());
        }
    }

    @Test
    public void logoutClearsTheSessionAndRestartsAsAGuest() {
        Activity main = LoginTest.signedInHome();
        assertEquals(android.view.View.VISIBLE, main.findViewById(R.id.tvOrders).getVisibility());
        assertEquals(android.view.View.GONE, main.findViewById(R.id.tvLogin).getVisibility());
        // Logout restarts at the splash with pref_user removed.
        Activity splash = settingsThenRestart(main,
                settings -> settings.findViewById(R.id.tvLogout).performClick());
        assertTrue(splash instanceof SplashActivity);
        assertNull(AppHost.prefs().getString("pref_user", null));
    }
}
