package com.rentavex.vroots.ui.checkout;

import shared.tracking.analytics.Analytics;

import com.rentavex.vroots.repository.OrderRepository;
import com.rentavex.vroots.factory.network.DataSources;

/**
 * Builds CheckoutViewModel from order repository, data sources and analytics, resolved on each
 * get().
 */
public final class CheckoutPresenterFactory implements d.a.c_2<CheckoutViewModel> {
  private final f.a.a_2<OrderRepository> orderRepositoryProvider;

  private final f.a.a_2<DataSources> dataSourcesProvider;

  private final f.a.a_2<Analytics> analyticsProvider;

  public CheckoutPresenterFactory(f.a.a_2<OrderRepository> orderRepositoryProvider,
      f.a.a_2<DataSources> dataSourcesProvider, f.a.a_2<Analytics> analyticsProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dataSourcesProvider = dataSourcesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutViewModel get() {
    return newInstance(orderRepositoryProvider, dataSourcesProvider, analyticsProvider);
  }

  public static CheckoutPresenterFactory create(
      f.a.a_2<OrderRepository> orderRepositoryProvider,
      f.a.a_2<DataSources> dataSourcesProvider, f.a.a_2<Analytics> analyticsProvider) {
    return new CheckoutPresenterFactory(orderRepositoryProvider, dataSourcesProvider,
        analyticsProvider);
  }

  /**
   * Argument order must match the CheckoutViewModel constructor.
   */
  public static CheckoutViewModel newInstance(
      f.a.a_2<OrderRepository> orderRepositoryProvider, f.a.a_2<DataSources> dataSourcesProvider,
      f.a.a_2<Analytics> analyticsProvider) {
    return new CheckoutViewModel(orderRepositoryProvider.get(), dataSourcesProvider.get(),
        analyticsProvider.get());
  }
}
