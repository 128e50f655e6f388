/*
 * Constructs an OrderRepository from an OrderDataSource obtained from its provider. The provider
 * is stored at creation and resolved only inside newInstance, so each get() returns a new
 * repository over whatever data source the provider yields.
 */
package com.rentavex.vroots.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory for {@link OrderRepository}.
 */
public final class ManagerFactory implements Factory<OrderRepository> {
  private final Provider<OrderDataSource> managerProvider;

  public ManagerFactory(Provider<OrderDataSource> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static ManagerFactory create(Provider<OrderDataSource> managerProvider) {
    return new ManagerFactory(managerProvider);
  }

  public static OrderRepository newInstance(Provider<OrderDataSource> managerProvider) {
    return new OrderRepository(managerProvider.get());
  }

  @Override
  public OrderRepository get() {
    return newInstance(managerProvider);
  }
}
