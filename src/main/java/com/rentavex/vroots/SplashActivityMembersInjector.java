/*
 * Sets SplashActivity's dependency fields from outside the class. Each static inject method writes
 * its argument straight into one field of the given activity, and no method reads another's field,
 * so they can run in any order.
 */
package com.rentavex.vroots;

import androidx.lifecycle.ViewModelProvider;

import app.prefs.store.UserPreferences;
import com.rentavex.vroots.di.AppInjector;
import dagger.MembersInjector;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
    @Override
    public void injectMembers(SplashActivity instance) {
    }

    /**
     * No null check is made, so a null argument is stored as is, and a repeated call replaces the
     * earlier value.
     */
    public static void injectSession(SplashActivity instance, AppInjector userManager) {
        instance.userManager = userManager;
    }

    public static void injectViewModelFactory(SplashActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    public static void injectRemoteApi(SplashActivity instance, UserPreferences preferenceStorage) {
        instance.preferenceStorage = preferenceStorage;
    }

    public static void injectTracker(SplashActivity instance, com.google.android.gms.analytics.Tracker tracker) {
        instance.tracker = tracker;
    }
}
