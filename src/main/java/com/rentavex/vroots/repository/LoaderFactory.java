/*
 * Creates a CartRepository from a CartDataSource supplied when the call is made; CartDataSource is
 * also the type that ProvideCacheFactory produces. Each get() resolves the provider again and
 * returns a new repository.
 */
package com.rentavex.vroots.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link CartRepository}.
 */
public final class LoaderFactory implements Factory<CartRepository> {
  private final Provider<CartDataSource> loaderProvider;

  public LoaderFactory(Provider<CartDataSource> loaderProvider) {
    this.loaderProvider = loaderProvider;
  }

  public static LoaderFactory create(Provider<CartDataSource> loaderProvider) {
    return new LoaderFactory(loaderProvider);
  }

  public static CartRepository newInstance(Provider<CartDataSource> loaderProvider) {
    return new CartRepository(loaderProvider.get());
  }

  @Override
  public CartRepository get() {
    return newInstance(loaderProvider);
  }
}
