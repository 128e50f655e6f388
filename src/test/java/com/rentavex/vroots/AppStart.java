package com.rentavex.vroots;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start: launches the app under Robolectric as Android does (VrootsApp from the
 * manifest, then its launcher activity) against the replacement server, ends the intro video
 * after a second, follows the screens the app opens, and prints the screen it reached and its
 * texts. Not part of the test run (run it with -Dtest=AppStart).
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        Activity screen = AppHost.launch();
        System.out.println("started: " + screen.getClass().getSimpleName());
        // The intro is ended only after a second of settling, as the class note says; only the
        // splash has an intro to end.
        AppHost.settle(1000);
        if (screen instanceof SplashActivity) {
            AppHost.endIntro(screen);
        }
        // Up to 20 rounds of 500 ms, about 10 s in all, follow a chain of screens; a round with no
        // new intent keeps the current screen.
        for (int i = 0; i < 20; i++) {
            Intent next = AppHost.nextIntent(500);
            if (next != null) {
                screen = AppHost.start(next);
                System.out.println("opened: " + screen.getClass().getSimpleName());
            }
        }
        System.out.println("screen: " + screen.getClass().getSimpleName());
        System.out.println("texts: " + AppHost.texts(screen));
        Dialog dialog = AppHost.dialog();
        // Null when no dialog is showing.
        if (dialog != null) {
            System.out.println("dialog: " + AppHost.texts(dialog.getWindow().getDecorView()));
        }
    }
}
