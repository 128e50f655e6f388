/*
 * Resolves the VrootsApp from its provider and hands it to AppModule.provideContext, returning the
 * resulting Context. A null from the module ends in NullPointerException. Each get() repeats both
 * the lookup and the module call, with no caching here.
 */
package com.rentavex.vroots.di;

import android.content.Context;

import com.rentavex.vroots.VrootsApp;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContextFactory implements Factory<Context> {
  private final AppModule moduleProvider;

  private final Provider<VrootsApp> appProvider;

  public ContextFactory(AppModule moduleProvider, Provider<VrootsApp> appProvider) {
    this.moduleProvider = moduleProvider;
    this.appProvider = appProvider;
  }

  public static ContextFactory create(AppModule moduleProvider, Provider<VrootsApp> appProvider) {
    return new ContextFactory(moduleProvider, appProvider);
  }

  public static Context newInstance(AppModule moduleProvider, Provider<VrootsApp> appProvider) {
    // The app is resolved only here, when the call is made, not when the factory is created.
    return provideContext(moduleProvider, appProvider.get());
  }

  public static Context provideContext(AppModule instance, VrootsApp appProvider) {
    Context result = instance.provideContext(appProvider);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public Context get() {
    return newInstance(moduleProvider, appProvider);
  }
}
