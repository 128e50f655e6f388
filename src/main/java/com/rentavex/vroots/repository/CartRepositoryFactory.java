/*
 * Creates an AddressRepository from an AddressDataSource resolved when the call is made. Each
 * get() resolves the provider again and constructs a new repository, so whether the data source is
 * shared depends on how the supplied provider scopes it.
 */
package com.rentavex.vroots.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link AddressRepository}.
 */
public final class CartRepositoryFactory implements Factory<AddressRepository> {
  private final Provider<AddressDataSource> dataSourceProvider;

  public CartRepositoryFactory(Provider<AddressDataSource> dataSourceProvider) {
    this.dataSourceProvider = dataSourceProvider;
  }

  public static CartRepositoryFactory create(Provider<AddressDataSource> dataSourceProvider) {
    return new CartRepositoryFactory(dataSourceProvider);
  }

  public static AddressRepository newInstance(Provider<AddressDataSource> dataSourceProvider) {
    return new AddressRepository(dataSourceProvider.get());
  }

  @Override
  public AddressRepository get() {
    return newInstance(dataSourceProvider);
  }
}
