package com.rentavex.vroots.ui.cart;

import shared.tracking.analytics.Analytics;

import com.rentavex.vroots.repository.CartRepository;
import com.rentavex.vroots.factory.network.DataSources;

/**
 * Builds CartViewModel; argument order is repository, data sources, analytics, matching the
 * constructor.
 */
public final class PaymentPresenterFactory implements d.a.c_2<CartViewModel> {
  private final f.a.a_2<CartRepository> cartRepositoryProvider;

  private final f.a.a_2<DataSources> dataSourcesProvider;

  private final f.a.a_2<Analytics> analyticsProvider;

  public PaymentPresenterFactory(f.a.a_2<CartRepository> cartRepositoryProvider,
      f.a.a_2<DataSources> dataSourcesProvider, f.a.a_2<Analytics> analyticsProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.dataSourcesProvider = dataSourcesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public CartViewModel get() {
    return newInstance(cartRepositoryProvider, dataSourcesProvider, analyticsProvider);
  }

  public static PaymentPresenterFactory create(
      f.a.a_2<CartRepository> cartRepositoryProvider,
      f.a.a_2<DataSources> dataSourcesProvider, f.a.a_2<Analytics> analyticsProvider) {
    return new PaymentPresenterFactory(cartRepositoryProvider, dataSourcesProvider,
        analyticsProvider);
  }

  /**
   * Providers are resolved on every call, so nothing is cached between view models.
   */
  public static CartViewModel newInstance(f.a.a_2<CartRepository> cartRepositoryProvider,
      f.a.a_2<DataSources> dataSourcesProvider, f.a.a_2<Analytics> analyticsProvider) {
    return new CartViewModel(cartRepositoryProvider.get(), dataSourcesProvider.get(),
        analyticsProvider.get());
  }
}
