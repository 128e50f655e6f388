/*
 * Drives the app's launch through SplashActivity against a local server whose reported app
 * versions each test sets, and checks what follows the intro in three cases: home when the app is
 * current, a dialog that blocks progress when an update is forced, and an optional-update dialog
 * whose negative button leads home. Each test launches with AppHost.launch and waits with
 * AppHost.runUntil on preferences or a dialog. It then ends the intro with AppHost.endIntro and
 * reads the next started activity from AppHost.nextIntent. The @After step puts the versions back
 * after every test.
 */
package com.rentavex.vroots;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import androidx.appcompat.app.AlertDialog;
import com.rentavex.vroots.ui.MainActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    /**
     * Tests below change the server's versions, so resetting them to 1400 and 1500 after each one
     * gives later tests the pair under which a launch goes straight home.
     */
    @After
    public void restoreVersions() {
        AppHost.server().setAppVersions(1400, 1500);
    }

    @Test
    public void upToDateAppOpensHomeOnceTheIntroEndsAndStoresItsIds() {
        Activity splash = AppHost.launch();
        assertTrue(splash instanceof SplashActivity);
        SharedPreferences prefs = AppHost.prefs();
        // Waits until the splash has stored the write key, then expects no activity to start
        // within 500 before the intro ends, so home waits for the intro as well as for this
        // start-up work.
        assertTrue(AppHost.runUntil(() -> prefs.getString("pref_segment_write_key", null) != null, 10000));
        assertNull(AppHost.nextIntent(500));

        // Only once the intro ends does the splash start MainActivity and finish itself.
        AppHost.endIntro(splash);
        Intent next = AppHost.nextIntent(5000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertEquals("segment-write-key-placeholder", prefs.getString("pref_segment_write_key", null));
        // The empty default makes a missing unique id fail this check, as an empty stored id
        // would.
        assertFalse(prefs.getString("pref_user_unique_id", "").isEmpty());
    }

    @Test
    public void forceUpdateKeepsTheSplashAndOpensTheStore() {
        // With both versions at 1600, the launch shows the force_update dialog instead of going
        // on.
        AppHost.server().setAppVersions(1600, 1600);
        Activity splash = AppHost.launch();
        assertTrue(AppHost.runUntil(() -> AppHost.dialog() != null, 10000));
        AlertDialog dialog = (AlertDialog) AppHost.dialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView())
                .contains(splash.getString(R.string.force_update)));
        // Ending the intro must not move on while the forced-update dialog is up.
        AppHost.endIntro(splash);
        assertNull(AppHost.nextIntent(500));

        // The positive button starts a VIEW intent for the app's store page, and the splash is not
        // finished, so the app stays on it.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent store = AppHost.nextIntent(1000);
        assertNotNull(store);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=com.rentavex.vroots"));
        assertFalse(splash.isFinishing());
    }

    @Test
    public void optionalUpdateLaterOpensHomeWithoutWaitingForTheIntro() {
        // With 1400 and 1600, the dialog shows the optional_update text instead.
        AppHost.server().setAppVersions(1400, 1600);
        Activity splash = AppHost.launch();
        assertTrue(AppHost.runUntil(() -> AppHost.dialog() != null, 10000));
        AlertDialog dialog = (AlertDialog) AppHost.dialog();
        assertTrue(AppHost.texts(dialog.getWindow().getDecorView())
                .contains(splash.getString(R.string.optional_update)));

        // The negative button leads to home even though AppHost.endIntro is never called in this
        // test.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Intent next = AppHost.nextIntent(2000);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }
}
