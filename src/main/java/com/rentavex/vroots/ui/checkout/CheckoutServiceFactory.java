package com.rentavex.vroots.ui.checkout;

import shared.base.app.network.NetworkUtils;

import com.rentavex.vroots.api.VrootsService;
import com.rentavex.vroots.repository.OrderDataSource;

/**
 * Factory for OrderDataSource that delegates to CheckoutModule.createRepository and rejects a null
 * result.
 */
public final class CheckoutServiceFactory implements d.a.c_2<OrderDataSource> {
  private final CheckoutModule checkoutModule;

  private final f.a.a_2<VrootsService> vrootsServiceProvider;

  private final f.a.a_2<NetworkUtils> networkUtilsProvider;

  public CheckoutServiceFactory(CheckoutModule checkoutModule,
      f.a.a_2<VrootsService> vrootsServiceProvider,
      f.a.a_2<NetworkUtils> networkUtilsProvider) {
    this.checkoutModule = checkoutModule;
    this.vrootsServiceProvider = vrootsServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
  }

  @Override
  public OrderDataSource get() {
    return provideService(checkoutModule, vrootsServiceProvider, networkUtilsProvider);
  }

  public static CheckoutServiceFactory create(CheckoutModule checkoutModule,
      f.a.a_2<VrootsService> vrootsServiceProvider,
      f.a.a_2<NetworkUtils> networkUtilsProvider) {
    return new CheckoutServiceFactory(checkoutModule, vrootsServiceProvider, networkUtilsProvider);
  }

  /**
   * Resolves both providers and forwards the instances; each get() call runs this again.
   */
  public static OrderDataSource provideService(CheckoutModule checkoutModule,
      f.a.a_2<VrootsService> vrootsServiceProvider,
      f.a.a_2<NetworkUtils> networkUtilsProvider) {
    return provideOrderDataSource(checkoutModule, vrootsServiceProvider.get(),
        networkUtilsProvider.get());
  }

  /**
   * A null from createRepository fails the check below with the given message rather than being
   * returned.
   */
  public static OrderDataSource provideOrderDataSource(CheckoutModule checkoutModule,
      VrootsService vrootsService, NetworkUtils networkUtils) {
    OrderDataSource orderDataSource = checkoutModule.createRepository(vrootsService, networkUtils);
    d.a.i_2.a(orderDataSource, "Cannot return null from a non-@Nullable @Provides method");
    return orderDataSource;
  }
}
