package com.rentavex.vroots.ui.address;

import app.prefs.store.UserPreferences;

import shared.base.app.network.NetworkUtils;

import com.rentavex.vroots.api.VrootsService;
import com.rentavex.vroots.repository.AddressDataSource;

/**
 * Factory that delegates construction of the address data source to AddressModule and checks the
 * module's result before handing it on.
 */
public final class ProductProvidesFactory implements d.a.c_2<AddressDataSource> {
  private final AddressModule module;

  private final f.a.a_2<VrootsService> vrootsServiceProvider;

  private final f.a.a_2<NetworkUtils> networkUtilsProvider;

  private final f.a.a_2<UserPreferences> userPreferencesProvider;

  private final f.a.a_2<com.google.gson.p> gsonProvider;

  public ProductProvidesFactory(AddressModule module,
      f.a.a_2<VrootsService> vrootsServiceProvider,
      f.a.a_2<NetworkUtils> networkUtilsProvider,
      f.a.a_2<UserPreferences> userPreferencesProvider, f.a.a_2<com.google.gson.p> gsonProvider) {
    this.module = module;
    this.vrootsServiceProvider = vrootsServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AddressDataSource get() {
    return createProduct(module, vrootsServiceProvider, networkUtilsProvider,
        userPreferencesProvider, gsonProvider);
  }

  public static ProductProvidesFactory create(AddressModule module,
      f.a.a_2<VrootsService> vrootsServiceProvider,
      f.a.a_2<NetworkUtils> networkUtilsProvider,
      f.a.a_2<UserPreferences> userPreferencesProvider, f.a.a_2<com.google.gson.p> gsonProvider) {
    return new ProductProvidesFactory(module, vrootsServiceProvider, networkUtilsProvider,
        userPreferencesProvider, gsonProvider);
  }

  /**
   * Resolves each provider once, then passes the plain instances to provideProduct.
   */
  public static AddressDataSource createProduct(AddressModule module,
      f.a.a_2<VrootsService> vrootsServiceProvider,
      f.a.a_2<NetworkUtils> networkUtilsProvider,
      f.a.a_2<UserPreferences> userPreferencesProvider, f.a.a_2<com.google.gson.p> gsonProvider) {
    return provideProduct(module, vrootsServiceProvider.get(), networkUtilsProvider.get(),
        userPreferencesProvider.get(), gsonProvider.get());
  }

  /**
   * The module method must not return null; the check below fails at once with the given message
   * instead of passing null on to dependents.
   */
  public static AddressDataSource provideProduct(AddressModule module,
      VrootsService vrootsService, NetworkUtils networkUtils,
      UserPreferences userPreferences, com.google.gson.p gson) {
    AddressDataSource addressDataSource =
        module.provideAddressRepository(vrootsService, networkUtils, userPreferences, gson);
    // Keep this check between the module call and the return, so a null result stops here rather
    // than surfacing later inside a consumer.
    d.a.i_2.a(addressDataSource, "Cannot return null from a non-@Nullable @Provides method");
    return addressDataSource;
  }
}
