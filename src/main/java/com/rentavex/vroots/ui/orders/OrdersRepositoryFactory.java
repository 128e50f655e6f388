/*
 * Supplies an OrderDataSource to the Dagger graph. get() pulls a VrootsService and a NetworkUtils
 * from their providers and passes them, with the held OrdersModule, to the static
 * provideOrderRepository, which asks module.createOrderRepository for the result. The static
 * create and provideOrderRepository give callers the same path without a constructor call or
 * without providers.
 */
package com.rentavex.vroots.ui.orders;

import app.util.NetworkUtils;

import com.rentavex.vroots.api.VrootsService;
import com.rentavex.vroots.repository.OrderDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for OrderDataSource that delegates to OrdersModule and rejects a null result.
 */
public final class OrdersRepositoryFactory implements Factory<OrderDataSource> {
  private final OrdersModule module;

  private final Provider<VrootsService> vrootsServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public OrdersRepositoryFactory(OrdersModule module,
      Provider<VrootsService> vrootsServiceProvider, Provider<NetworkUtils> networkUtilsProvider) {
    this.module = module;
    this.vrootsServiceProvider = vrootsServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public OrderDataSource get() {
    // Both providers are resolved on every call, so whether two calls share a service depends on
    // how those providers are scoped.
    return provideOrderRepository(module, vrootsServiceProvider.get(), networkUtilsProvider.get());
  }

  public static OrdersRepositoryFactory create(OrdersModule module,
      Provider<VrootsService> vrootsServiceProvider, Provider<NetworkUtils> networkUtilsProvider) {
    return new OrdersRepositoryFactory(module, vrootsServiceProvider, networkUtilsProvider);
  }

  public static OrderDataSource provideOrderRepository(OrdersModule module,
      VrootsService vrootsService, NetworkUtils networkUtils) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // so a null never reaches an injection site.
    return Preconditions.checkNotNull(module.createOrderRepository(vrootsService, networkUtils),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
