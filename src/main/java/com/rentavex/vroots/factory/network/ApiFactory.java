/*
 * Builds a DataSources object by resolving a UserPreferences, a Gson and an Analytics instance and
 * passing them to its constructor in that order. Each get() resolves all three providers again and
 * returns a new DataSources. Unlike the module-backed factories, there is no null check, because
 * the result comes straight from a constructor.
 */
package com.rentavex.vroots.factory.network;

import app.prefs.store.UserPreferences;
import com.segment.analytics.Analytics;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link DataSources}.
 */
public final class ApiFactory implements Factory<DataSources> {
  private final Provider<UserPreferences> cacheProvider;

  private final Provider<Gson> gsonProvider;

  /**
   * Supplies the Analytics instance, which is the third constructor argument.
   */
  private final Provider<Analytics> retrofitProvider;

  public ApiFactory(Provider<UserPreferences> cacheProvider,
      Provider<Gson> gsonProvider, Provider<Analytics> retrofitProvider) {
    this.cacheProvider = cacheProvider;
    this.gsonProvider = gsonProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiFactory create(Provider<UserPreferences> cacheProvider,
      Provider<Gson> gsonProvider, Provider<Analytics> retrofitProvider) {
    return new ApiFactory(cacheProvider, gsonProvider, retrofitProvider);
  }

  public static DataSources newInstance(Provider<UserPreferences> cacheProvider,
      Provider<Gson> gsonProvider, Provider<Analytics> retrofitProvider) {
    return new DataSources(cacheProvider.get(), gsonProvider.get(), retrofitProvider.get());
  }

  @Override
  public DataSources get() {
    return newInstance(cacheProvider, gsonProvider, retrofitProvider);
  }
}
