package com.rentavex.vroots.di;

import android.content.Context;

import app.prefs.store.UserPreferences;

import d.a.c_2;
import d.a.i_2;

/**
 * Yields UserPreferences through the module's providePreferenceStorage, despite the class name.
 */
public final class DatabaseFactory implements c_2<UserPreferences> {
    private final AppModule module;
    private final f.a.a_2<Context> contextProvider;

    public DatabaseFactory(AppModule module, f.a.a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public UserPreferences get() {
        return provideDatabase(module, contextProvider);
    }

    public static DatabaseFactory createFactory(AppModule module, f.a.a_2<Context> contextProvider) {
        return new DatabaseFactory(module, contextProvider);
    }

    public static UserPreferences provideDatabase(
            AppModule module, f.a.a_2<Context> contextProvider) {
        // Context is fetched fresh per call.
        return proxyDatabase(module, contextProvider.get());
    }

    public static UserPreferences proxyDatabase(AppModule instance, Context context) {
        // Null from the module throws rather than being injected.
        return i_2.a(instance.providePreferenceStorage(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
