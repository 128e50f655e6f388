/*
 * Produces a DeviceInfo by resolving a Context and a UserPreferences and passing them to
 * AppModule.provideDeviceInfoHelper. Each get() resolves both providers again and calls the module
 * anew. A null result from the module throws NullPointerException instead of being returned.
 */
package com.rentavex.vroots.di;

import android.content.Context;

import app.prefs.store.UserPreferences;

import com.rentavex.vroots.device.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideDatabaseFactory implements Factory<DeviceInfo> {
  private final AppModule moduleProvider;

  private final Provider<Context> contextProvider;

  /**
   * Supplies the UserPreferences handed to the module as its second argument.
   */
  private final Provider<UserPreferences> executorProvider;

  public ProvideDatabaseFactory(AppModule moduleProvider, Provider<Context> contextProvider,
      Provider<UserPreferences> executorProvider) {
    this.moduleProvider = moduleProvider;
    this.contextProvider = contextProvider;
    this.executorProvider = executorProvider;
  }

  public static ProvideDatabaseFactory create(AppModule moduleProvider,
      Provider<Context> contextProvider, Provider<UserPreferences> executorProvider) {
    return new ProvideDatabaseFactory(moduleProvider, contextProvider, executorProvider);
  }

  public static DeviceInfo newInstance(AppModule moduleProvider, Provider<Context> contextProvider,
      Provider<UserPreferences> executorProvider) {
    // Arguments are evaluated left to right, so the Context is resolved before the
    // UserPreferences; a failure in either one stops the module call.
    return provideDatabase(moduleProvider, contextProvider.get(), executorProvider.get());
  }

  public static DeviceInfo provideDatabase(AppModule instance, Context contextProvider,
      UserPreferences executorProvider) {
    DeviceInfo result = instance.provideDeviceInfoHelper(contextProvider, executorProvider);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public DeviceInfo get() {
    return newInstance(moduleProvider, contextProvider, executorProvider);
  }
}
