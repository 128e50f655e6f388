package com.rentavex.vroots.di;

import android.content.Context;

import app.prefs.store.UserPreferences;
import common.tracking.analytics.Analytics;

import d.a.c_2;
import d.a.i_2;

/**
 * Produces Analytics from a Context and the UserPreferences, so analytics setup can read stored
 * preferences.
 */
public final class ServiceFactory implements c_2<Analytics> {
    private final AppModule module;
    private final f.a.a_2<Context> contextProvider;
    private final f.a.a_2<UserPreferences> databaseProvider;

    public ServiceFactory(AppModule module,
            f.a.a_2<Context> contextProvider,
            f.a.a_2<UserPreferences> databaseProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Analytics get() {
        return provideService(module, contextProvider, databaseProvider);
    }

    public static ServiceFactory createFactory(
            AppModule module, f.a.a_2<Context> contextProvider,
            f.a.a_2<UserPreferences> databaseProvider) {
        return new ServiceFactory(module, contextProvider, databaseProvider);
    }

    public static Analytics provideService(
            AppModule module, f.a.a_2<Context> contextProvider,
            f.a.a_2<UserPreferences> databaseProvider) {
        // Context is resolved before the preferences, matching the module's parameter order.
        return proxyAnalytics(
                module, contextProvider.get(), databaseProvider.get());
    }

    public static Analytics proxyAnalytics(
            AppModule instance, Context context, UserPreferences preferences) {
        // A null Analytics result throws with this message.
        return i_2.a(instance.provideAnalytics(context, preferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
