/*
 * Builds an AuthRepository around an AuthDataSource taken from its provider. Nothing is resolved
 * when the factory is created; each get() resolves the data source and constructs a new
 * repository.
 */
package com.rentavex.vroots.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HelperFactory implements Factory<AuthRepository> {
  private final Provider<AuthDataSource> helperProvider;

  public HelperFactory(Provider<AuthDataSource> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static HelperFactory create(Provider<AuthDataSource> helperProvider) {
    return new HelperFactory(helperProvider);
  }

  public static AuthRepository newInstance(Provider<AuthDataSource> helperProvider) {
    return new AuthRepository(helperProvider.get());
  }

  @Override
  public AuthRepository get() {
    return newInstance(helperProvider);
  }
}
