package com.rentavex.vroots.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import app.prefs.store.UserPreferences;

import dagger.android.DispatchingAndroidInjector;

/**
 * Holds the user scope. Until initUserComponent runs, the activity injector knows only the
 * screens usable before sign-in (splash, login, register).
 */
public class AppInjector {
    private final UserPreferences preferenceStorage;

    private final UserComponent.UserBuilder userBuilder;

    /**
     * Null before initUserComponent succeeds and after clearUserComponent.
     */
    private UserComponent userComponent;

    // Written by VrootsAppMembersInjector, first by the application and then by the user scope.
    public DispatchingAndroidInjector<Activity> activityInjector;
    public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector;
    public DispatchingAndroidInjector<Fragment> fragmentInjector;
    public DispatchingAndroidInjector<Service> serviceInjector;
    public DispatchingAndroidInjector<ContentProvider> contentProviderInjector;

    public AppInjector(UserPreferences preferenceStorage, UserComponent.UserBuilder userBuilder) {
        this.preferenceStorage = preferenceStorage;
        this.userBuilder = userBuilder;
    }

    /**
     * Returns the injector written last, so the signed-in screens resolve only after
     * initUserComponent.
     */
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    /**
     * Builds the user scope for the stored access token. Its inject replaces the activity
     * injector with the one holding every screen.
     */
    public void initUserComponent() {
        // Without a stored token no user scope is built, and the injectors stay as the application
        // set them.
        if (preferenceStorage.getUserAccessToken() != null) {
            // Passes this AppInjector into the user scope, so the inject below writes into it.
            userComponent = userBuilder.setComponent(this).build();
            userComponent.inject(this);
        }
    }

    /**
     * Only drops the reference. The injectors already written by the user scope stay in the
     * fields.
     */
    public void clearUserComponent() {
        userComponent = null;
    }
}
