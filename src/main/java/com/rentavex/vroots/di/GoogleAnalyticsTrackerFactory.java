/*
 * Supplies an analytics Tracker by handing a Context to the module's provideTracker. The factory
 * keeps no instance: each get goes through provideTracker and then proxyTracker and asks the
 * Context provider again. A null Tracker from the module is turned into a NullPointerException
 * with the message below.
 */
package com.rentavex.vroots.di;

import android.content.Context;

import com.google.android.gms.analytics.Tracker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GoogleAnalyticsTrackerFactory implements Factory<Tracker> {
    private final AppModule module;
    private final Provider<Context> contextProvider;

    /**
     * Both arguments are stored as given, so a missing provider only shows up when get runs.
     */
    public GoogleAnalyticsTrackerFactory(AppModule module, Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Tracker get() {
        return provideTracker(module, contextProvider);
    }

    public static GoogleAnalyticsTrackerFactory createFactory(
            AppModule module, Provider<Context> contextProvider) {
        return new GoogleAnalyticsTrackerFactory(module, contextProvider);
    }

    public static Tracker provideTracker(
            AppModule module, Provider<Context> contextProvider) {
        return proxyTracker(
                module, contextProvider.get());
    }

    public static Tracker proxyTracker(AppModule instance, Context context) {
        return Preconditions.checkNotNull(instance.provideTracker(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
