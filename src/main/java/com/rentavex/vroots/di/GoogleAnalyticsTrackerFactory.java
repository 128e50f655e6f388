package com.rentavex.vroots.di;

import android.content.Context;

import com.google.android.gms.analytics.k;

import d.a.c_2;
import d.a.i_2;

/**
 * Builds the tracker from AppModule, reading the Context provider only when get is called, so each
 * get call asks the module again.
 */
public final class GoogleAnalyticsTrackerFactory implements c_2<k> {
    private final AppModule module;
    private final f.a.a_2<Context> contextProvider;

    public GoogleAnalyticsTrackerFactory(AppModule module, f.a.a_2<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public k get() {
        return provideTracker(module, contextProvider);
    }

    public static GoogleAnalyticsTrackerFactory createFactory(
            AppModule module, f.a.a_2<Context> contextProvider) {
        return new GoogleAnalyticsTrackerFactory(module, contextProvider);
    }

    public static k provideTracker(
            AppModule module, f.a.a_2<Context> contextProvider) {
        return proxyTracker(
                module, contextProvider.get());
    }

    public static k proxyTracker(AppModule instance, Context context) {
        // A null from the module fails here with this message instead of reaching the injected
        // field.
        return i_2.a(instance.provideTracker(context),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
