package com.rentavex.vroots.repository;

import com.google.firebase.remoteconfig.g_2;
import com.google.gson.p;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link OrderDisclaimerProvider}.
 */
public final class RemoteConfigFactory implements Factory<OrderDisclaimerProvider> {
  /**
   * Each get() resolves both providers again, so this factory never caches; scoping, if any, comes
   * from whoever wraps it.
   */
  private final Provider<g_2> remoteConfigProvider;

  private final Provider<p> gsonProvider;

  public RemoteConfigFactory(Provider<g_2> remoteConfigProvider,
      Provider<p> gsonProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
    this.gsonProvider = gsonProvider;
  }

  public static RemoteConfigFactory create(
      Provider<g_2> remoteConfigProvider,
      Provider<p> gsonProvider) {
    return new RemoteConfigFactory(remoteConfigProvider, gsonProvider);
  }

  public static OrderDisclaimerProvider newInstance(
      Provider<g_2> remoteConfigProvider,
      Provider<p> gsonProvider) {
    // Both dependencies are resolved at construction time, so a failing provider surfaces here
    // rather than on first use of the result.
    return new OrderDisclaimerProvider(remoteConfigProvider.get(), gsonProvider.get());
  }

  @Override
  public OrderDisclaimerProvider get() {
    return newInstance(remoteConfigProvider, gsonProvider);
  }
}
