/*
 * Supplies the UserPreferences store by passing a Context from its provider to the module's
 * providePreferenceStorage. Each get runs through provideDatabase and proxyDatabase and takes a
 * Context from the provider every time. A null from the module throws a NullPointerException with
 * the message shown.
 */
package com.rentavex.vroots.di;

import android.content.Context;

import app.prefs.store.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseFactory implements Factory<UserPreferences> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    public DatabaseFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserPreferences get() {
        return provideDatabase(module, contextProvider);
    }

    public static DatabaseFactory createFactory(AppModule module, Provider<Context> contextProvider) {
        return new DatabaseFactory(module, contextProvider);
    }

    public static UserPreferences provideDatabase(
            AppModule module, Provider<Context> contextProvider) {
        return proxyDatabase(module, contextProvider.get());
    }

    /**
     * Takes a Context directly and bypasses the provider, but the same null check still applies to
     * the module's result.
     */
    public static UserPreferences proxyDatabase(AppModule instance, Context context) {
        return Preconditions.checkNotNull(instance.providePreferenceStorage(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
