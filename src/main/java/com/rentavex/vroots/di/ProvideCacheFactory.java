/*
 * Builds a CartDataSource by resolving a VrootsService and a NetworkUtils from their providers and
 * passing both to RepositoryModule.provideRepository. get() runs newInstance, so on every request
 * both dependencies are resolved and the module is called again. A null module result raises
 * NullPointerException.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.api.VrootsService;
import com.rentavex.vroots.repository.CartDataSource;

import app.util.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvideCacheFactory implements Factory<CartDataSource> {
  private final RepositoryModule module;

  /**
   * Supplies the VrootsService that is passed first to provideRepository.
   */
  private final Provider<VrootsService> appProvider;

  private final Provider<NetworkUtils> clientProvider;

  public ProvideCacheFactory(RepositoryModule module,
      Provider<VrootsService> appProvider, Provider<NetworkUtils> clientProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.clientProvider = clientProvider;
  }

  public static ProvideCacheFactory create(RepositoryModule module,
      Provider<VrootsService> appProvider, Provider<NetworkUtils> clientProvider) {
    return new ProvideCacheFactory(module, appProvider, clientProvider);
  }

  public static CartDataSource newInstance(RepositoryModule module,
      Provider<VrootsService> appProvider, Provider<NetworkUtils> clientProvider) {
    // Java evaluates arguments left to right, so the VrootsService is obtained before the
    // NetworkUtils, and a failure in the first stops the second.
    return provideCache(module, appProvider.get(), clientProvider.get());
  }

  public static CartDataSource provideCache(RepositoryModule instance,
      VrootsService appProvider, NetworkUtils clientProvider) {
    CartDataSource result = instance.provideRepository(appProvider, clientProvider);
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public CartDataSource get() {
    return newInstance(module, appProvider, clientProvider);
  }
}
