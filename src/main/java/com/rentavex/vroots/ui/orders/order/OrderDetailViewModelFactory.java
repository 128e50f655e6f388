/*
 * Creates OrderViewModel instances. get() hands its three stored providers to the static
 * newInstance, which resolves each one and passes the OrderRepository, OrderDisclaimerProvider and
 * Context to the constructor. create only wraps the constructor, so a caller can build the factory
 * from providers.
 */
package com.rentavex.vroots.ui.orders.order;

import android.content.Context;

import com.rentavex.vroots.repository.OrderDisclaimerProvider;
import com.rentavex.vroots.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds OrderViewModel from 3 providers, resolved on each get(); the argument order matches its
 * constructor.
 */
public final class OrderDetailViewModelFactory implements Factory<OrderViewModel> {
  private final Provider<OrderRepository> orderRepositoryProvider;

  private final Provider<OrderDisclaimerProvider> orderDisclaimerProviderProvider;

  private final Provider<Context> contextProvider;

  public OrderDetailViewModelFactory(Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderDisclaimerProvider> orderDisclaimerProviderProvider,
      Provider<Context> contextProvider) {
    this.orderRepositoryProvider = orderRepositoryProvider;
    this.orderDisclaimerProviderProvider = orderDisclaimerProviderProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderViewModel get() {
    // Passes the providers themselves rather than their values; newInstance does the resolving, so
    // each get() builds a new OrderViewModel from whatever the providers return at that moment.
    return newInstance(orderRepositoryProvider, orderDisclaimerProviderProvider, contextProvider);
  }

  public static OrderDetailViewModelFactory create(Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderDisclaimerProvider> orderDisclaimerProviderProvider,
      Provider<Context> contextProvider) {
    return new OrderDetailViewModelFactory(orderRepositoryProvider, orderDisclaimerProviderProvider, contextProvider);
  }

  public static OrderViewModel newInstance(Provider<OrderRepository> orderRepositoryProvider,
      Provider<OrderDisclaimerProvider> orderDisclaimerProviderProvider,
      Provider<Context> contextProvider) {
    // The providers are called left to right (repository, disclaimer provider, then context), so
    // an exception from any of them stops construction before the constructor runs.
    return new OrderViewModel(orderRepositoryProvider.get(), orderDisclaimerProviderProvider.get(),
        contextProvider.get());
  }
}
