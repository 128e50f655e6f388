/*
 * Supplies an OrderDataSource to the graph by calling CheckoutModule.createRepository with a
 * VrootsService and a NetworkUtils. The call chain runs from get() to provideService, which
 * unwraps both providers, and then to provideOrderDataSource, which invokes the module and
 * null-checks the result. Each get() invokes the module again, so nothing is cached at this level.
 */
package com.rentavex.vroots.ui.checkout;

import app.util.NetworkUtils;

import com.rentavex.vroots.api.VrootsService;
import com.rentavex.vroots.repository.OrderDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CheckoutServiceFactory implements Factory<OrderDataSource> {
  /**
   * Module whose createRepository builds the data source; it is passed in as an instance, not as a
   * Provider.
   */
  private final CheckoutModule checkoutModule;

  private final Provider<VrootsService> vrootsServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  public CheckoutServiceFactory(CheckoutModule checkoutModule,
      Provider<VrootsService> vrootsServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    this.checkoutModule = checkoutModule;
    this.vrootsServiceProvider = vrootsServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public OrderDataSource get() {
    return provideService(checkoutModule, vrootsServiceProvider, networkUtilsProvider);
  }

  public static CheckoutServiceFactory create(CheckoutModule checkoutModule,
      Provider<VrootsService> vrootsServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return new CheckoutServiceFactory(checkoutModule, vrootsServiceProvider, networkUtilsProvider);
  }

  /**
   * Keeps provider resolution separate from the module call, so provideOrderDataSource can be used
   * with concrete values.
   */
  public static OrderDataSource provideService(CheckoutModule checkoutModule,
      Provider<VrootsService> vrootsServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider) {
    return provideOrderDataSource(checkoutModule, vrootsServiceProvider.get(),
        networkUtilsProvider.get());
  }

  public static OrderDataSource provideOrderDataSource(CheckoutModule checkoutModule,
      VrootsService vrootsService, NetworkUtils networkUtils) {
    OrderDataSource orderDataSource = checkoutModule.createRepository(vrootsService, networkUtils);
    // A null from createRepository throws a NullPointerException with this message, since the
    // binding is not declared nullable.
    Preconditions.checkNotNull(orderDataSource, "Cannot return null from a non-@Nullable @Provides method");
    return orderDataSource;
  }
}
