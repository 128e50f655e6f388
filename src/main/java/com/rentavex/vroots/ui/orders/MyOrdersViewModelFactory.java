/*
 * Creates OrdersViewModel on demand: get forwards the order repository and data source providers
 * to the static newInstance, which resolves them in that order and calls the constructor.
 */
package com.rentavex.vroots.ui.orders;

import com.rentavex.vroots.factory.network.DataSources;
import com.rentavex.vroots.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OrdersViewModel from 2 providers, resolved on each get(); the argument order matches its
 * constructor.
 */
public final class MyOrdersViewModelFactory implements Factory<OrdersViewModel> {
  /**
   * Held as providers rather than values, so the repository and data sources are fetched only when
   * a view model is made, and fetched again each time.
   */
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<DataSources> dataSourcesProvider;

  public MyOrdersViewModelFactory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<DataSources> dataSourcesProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dataSourcesProvider = dataSourcesProvider;
  }

  @Override
  public OrdersViewModel get() {
    return newInstance(orderRepositoryProvider, dataSourcesProvider);
  }

  public static MyOrdersViewModelFactory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<DataSources> dataSourcesProvider) {
    return new MyOrdersViewModelFactory(orderRepositoryProvider, dataSourcesProvider);
  }

  public static OrdersViewModel newInstance(Provider<OrderRepository> orderRepositoryProvider,
      Provider<DataSources> dataSourcesProvider) {
    // If the repository provider throws, the data source provider is never asked.
    return new OrdersViewModel(orderRepositoryProvider.get(), dataSourcesProvider.get());
  }
}
