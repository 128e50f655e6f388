/*
 * Constructs a ConfigRepository from a NetworkUtils, a VrootsService and a UserPreferences, each
 * resolved from its provider when get() runs. Every get() builds a new repository. The providers
 * are resolved left to right, so the NetworkUtils is obtained first.
 */
package com.rentavex.vroots.repository;

import app.util.NetworkUtils;
import app.prefs.store.UserPreferences;
import com.rentavex.vroots.api.VrootsService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link ConfigRepository}.
 */
public final class CheckoutFactory implements Factory<ConfigRepository> {
  private final Provider<NetworkUtils> clientProvider;

  /**
   * Supplies the VrootsService, which is the repository's second constructor argument.
   */
  private final Provider<VrootsService> addressProvider;

  /**
   * Supplies the UserPreferences that is passed last to the repository.
   */
  private final Provider<UserPreferences> cacheProvider;

  public CheckoutFactory(Provider<NetworkUtils> clientProvider,
      Provider<VrootsService> addressProvider, Provider<UserPreferences> cacheProvider) {
    this.clientProvider = clientProvider;
    this.addressProvider = addressProvider;
    this.cacheProvider = cacheProvider;
  }

  /**
   * Only stores the providers; nothing is resolved when the factory is created.
   */
  public static CheckoutFactory create(Provider<NetworkUtils> clientProvider,
      Provider<VrootsService> addressProvider, Provider<UserPreferences> cacheProvider) {
    return new CheckoutFactory(clientProvider, addressProvider, cacheProvider);
  }

  public static ConfigRepository newInstance(Provider<NetworkUtils> clientProvider,
      Provider<VrootsService> addressProvider, Provider<UserPreferences> cacheProvider) {
    return new ConfigRepository(clientProvider.get(), addressProvider.get(), cacheProvider.get());
  }

  @Override
  public ConfigRepository get() {
    return newInstance(clientProvider, addressProvider, cacheProvider);
  }
}
