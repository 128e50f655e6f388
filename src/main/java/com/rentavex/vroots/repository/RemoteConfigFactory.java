/*
 * Builds an OrderDisclaimerProvider from a FirebaseRemoteConfig and a Gson, both resolved from
 * their providers when get() runs. The remote config instance goes first in the constructor, then
 * the Gson. Every get() creates a new OrderDisclaimerProvider rather than reusing one.
 */
package com.rentavex.vroots.repository;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link OrderDisclaimerProvider}.
 */
public final class RemoteConfigFactory implements Factory<OrderDisclaimerProvider> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private final Provider<Gson> gsonProvider;

  public RemoteConfigFactory(Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<Gson> gsonProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  /**
   * Only stores both providers; neither is resolved until get() or newInstance runs.
   */
  public static RemoteConfigFactory create(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<Gson> gsonProvider) {
    return new RemoteConfigFactory(remoteConfigProvider, gsonProvider);
  }

  public static OrderDisclaimerProvider newInstance(
      Provider<FirebaseRemoteConfig> remoteConfigProvider,
      Provider<Gson> gsonProvider) {
    return new OrderDisclaimerProvider(remoteConfigProvider.get(), gsonProvider.get());
  }

  @Override
  public OrderDisclaimerProvider get() {
    return newInstance(remoteConfigProvider, gsonProvider);
  }
}
