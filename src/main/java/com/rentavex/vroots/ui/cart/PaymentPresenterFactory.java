/*
 * Produces CartViewModel instances from a CartRepository, a DataSources object and a Segment
 * Analytics client, each obtained from its Provider at construction time. create() wraps the
 * providers in a factory for the graph, get() delegates to newInstance, and newInstance resolves
 * the providers and calls the constructor, so a new view model is built on every get().
 */
package com.rentavex.vroots.ui.cart;

import com.segment.analytics.Analytics;

import com.rentavex.vroots.repository.CartRepository;
import com.rentavex.vroots.factory.network.DataSources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaymentPresenterFactory implements Factory<CartViewModel> {
  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<DataSources> dataSourcesProvider;

  private final Provider<Analytics> analyticsProvider;

  public PaymentPresenterFactory(Provider<CartRepository> cartRepositoryProvider,
      Provider<DataSources> dataSourcesProvider, Provider<Analytics> analyticsProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.dataSourcesProvider = dataSourcesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CartViewModel get() {
    return newInstance(cartRepositoryProvider, dataSourcesProvider, analyticsProvider);
  }

  public static PaymentPresenterFactory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<DataSources> dataSourcesProvider, Provider<Analytics> analyticsProvider) {
    return new PaymentPresenterFactory(cartRepositoryProvider, dataSourcesProvider,
        analyticsProvider);
  }

  /**
   * Provider order matches the CartViewModel constructor: repository first, then data sources,
   * then analytics.
   */
  public static CartViewModel newInstance(Provider<CartRepository> cartRepositoryProvider,
      Provider<DataSources> dataSourcesProvider, Provider<Analytics> analyticsProvider) {
    return new CartViewModel(cartRepositoryProvider.get(), dataSourcesProvider.get(),
        analyticsProvider.get());
  }
}
