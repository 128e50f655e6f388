/*
 * Factory for CheckoutViewModel that keeps providers for OrderRepository, DataSources and Segment
 * Analytics. On each get() it resolves all three and passes them to the constructor, so a fresh
 * view model is built per call. The static create and newInstance entry points keep building the
 * factory separate from building the product.
 */
package com.rentavex.vroots.ui.checkout;

import com.segment.analytics.Analytics;

import com.rentavex.vroots.repository.OrderRepository;
import com.rentavex.vroots.factory.network.DataSources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CheckoutPresenterFactory implements Factory<CheckoutViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<DataSources> dataSourcesProvider;

  private final Provider<Analytics> analyticsProvider;

  public CheckoutPresenterFactory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<DataSources> dataSourcesProvider, Provider<Analytics> analyticsProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.dataSourcesProvider = dataSourcesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CheckoutViewModel get() {
    return newInstance(orderRepositoryProvider, dataSourcesProvider, analyticsProvider);
  }

  public static CheckoutPresenterFactory create(
      Provider<OrderRepository> orderRepositoryProvider,
      Provider<DataSources> dataSourcesProvider, Provider<Analytics> analyticsProvider) {
    return new CheckoutPresenterFactory(orderRepositoryProvider, dataSourcesProvider,
        analyticsProvider);
  }

  /**
   * Resolves the providers in constructor order (order repository, data sources, analytics) before
   * any construction happens.
   */
  public static CheckoutViewModel newInstance(
      Provider<OrderRepository> orderRepositoryProvider, Provider<DataSources> dataSourcesProvider,
      Provider<Analytics> analyticsProvider) {
    return new CheckoutViewModel(orderRepositoryProvider.get(), dataSourcesProvider.get(),
        analyticsProvider.get());
  }
}
