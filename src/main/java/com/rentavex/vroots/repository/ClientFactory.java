/*
 * Produces a ProductRepository that wraps a ProductDataSource resolved from its provider on each
 * get(). Every call yields a new repository, and whether the data source is shared depends on that
 * provider.
 */
package com.rentavex.vroots.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link ProductRepository}.
 */
public final class ClientFactory implements Factory<ProductRepository> {
  private final Provider<ProductDataSource> clientProvider;

  public ClientFactory(Provider<ProductDataSource> clientProvider) {
    this.clientProvider = clientProvider;
  }

  public static ClientFactory create(Provider<ProductDataSource> clientProvider) {
    return new ClientFactory(clientProvider);
  }

  public static ProductRepository newInstance(Provider<ProductDataSource> clientProvider) {
    return new ProductRepository(clientProvider.get());
  }

  @Override
  public ProductRepository get() {
    return newInstance(clientProvider);
  }
}
