/*
 * Supplies the Analytics client by passing a Context and the UserPreferences store to the module's
 * provideAnalytics. Each get resolves the Context provider first and the preferences provider
 * second. It then null-checks the module's result and throws a NullPointerException with the
 * message below.
 */
package com.rentavex.vroots.di;

import android.content.Context;

import app.prefs.store.UserPreferences;
import com.segment.analytics.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ServiceFactory implements Factory<Analytics> {
    private final AppModule module;
    private final Provider<Context> contextProvider;
    /**
     * Yields the UserPreferences that is handed to the module together with the Context.
     */
    private final Provider<UserPreferences> databaseProvider;

    public ServiceFactory(AppModule module,
            Provider<Context> contextProvider,
            Provider<UserPreferences> databaseProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public Analytics get() {
        return provideService(module, contextProvider, databaseProvider);
    }

    public static ServiceFactory createFactory(
            AppModule module, Provider<Context> contextProvider,
            Provider<UserPreferences> databaseProvider) {
        return new ServiceFactory(module, contextProvider, databaseProvider);
    }

    public static Analytics provideService(
            AppModule module, Provider<Context> contextProvider,
            Provider<UserPreferences> databaseProvider) {
        // Both providers are asked on every call, and nothing here keeps an earlier Analytics. Any
        // reuse therefore depends on the module or on whatever wraps this factory.
        return proxyAnalytics(
                module, contextProvider.get(), databaseProvider.get());
    }

    public static Analytics proxyAnalytics(
            AppModule instance, Context context, UserPreferences preferences) {
        return Preconditions.checkNotNull(instance.provideAnalytics(context, preferences),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
