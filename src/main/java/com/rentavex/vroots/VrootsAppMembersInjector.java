/*
 * Assigns VrootsApp's dependency fields from outside the class. Each static method copies one
 * argument into one field of the given application object without checks, so a null argument
 * leaves that field null and later calls overwrite earlier ones.
 */
package com.rentavex.vroots;

import app.prefs.store.UserPreferences;
import com.rentavex.vroots.di.AppInjector;
import dagger.MembersInjector;

public final class VrootsAppMembersInjector implements MembersInjector<VrootsApp> {
    @Override
    public void injectMembers(VrootsApp instance) {
    }

    public static void injectSession(VrootsApp instance, AppInjector userManager) {
        instance.userManager = userManager;
    }

    public static void injectRemoteApi(VrootsApp instance, UserPreferences preferenceStorage) {
        instance.preferenceStorage = preferenceStorage;
    }

    public static void injectTracker(VrootsApp instance, com.google.android.gms.analytics.Tracker tracker) {
        instance.tracker = tracker;
    }

    /**
     * Only the reference is stored, so the application shares the caller's Remote Config object.
     */
    public static void injectRemoteConfig(VrootsApp instance, com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
        instance.remoteConfig = remoteConfig;
    }

}
