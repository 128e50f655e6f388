/*
 * Dagger factory that produces an AddressDataSource by delegating to
 * AddressModule.provideAddressRepository. On each call, get() resolves the four providers
 * (VrootsService, NetworkUtils, UserPreferences, Gson) and passes the values to the module, so
 * every get() runs the module method again and nothing is cached here. The static create builds
 * the factory, createProduct unwraps providers, and provideProduct does the module call. A null
 * result from the module fails fast with a NullPointerException instead of entering the graph.
 */
package com.rentavex.vroots.ui.address;

import app.prefs.store.UserPreferences;

import app.util.NetworkUtils;

import com.rentavex.vroots.api.VrootsService;
import com.rentavex.vroots.repository.AddressDataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressModuleFactory implements Factory<AddressDataSource> {
  /**
   * Module instance whose provideAddressRepository builds the data source; it is held directly
   * rather than through a Provider.
   */
  private final AddressModule module;

  private final Provider<VrootsService> vrootsServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public AddressModuleFactory(AddressModule module,
      Provider<VrootsService> vrootsServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<com.google.gson.Gson> gsonProvider) {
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

  public static AddressModuleFactory create(AddressModule module,
      Provider<VrootsService> vrootsServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<com.google.gson.Gson> gsonProvider) {
    return new AddressModuleFactory(module, vrootsServiceProvider, networkUtilsProvider,
        userPreferencesProvider, gsonProvider);
  }

  /**
   * Unwraps the providers in argument order and hands the concrete values to provideProduct;
   * callers that already hold plain instances can call provideProduct directly.
   */
  public static AddressDataSource createProduct(AddressModule module,
      Provider<VrootsService> vrootsServiceProvider,
      Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<com.google.gson.Gson> gsonProvider) {
    return provideProduct(module, vrootsServiceProvider.get(), networkUtilsProvider.get(),
        userPreferencesProvider.get(), gsonProvider.get());
  }

  public static AddressDataSource provideProduct(AddressModule module,
      VrootsService vrootsService, NetworkUtils networkUtils,
      UserPreferences userPreferences, com.google.gson.Gson gson) {
    AddressDataSource addressDataSource =
        module.provideAddressRepository(vrootsService, networkUtils, userPreferences, gson);
    // Rejects a null from the module because this binding is not marked nullable.
    Preconditions.checkNotNull(addressDataSource, "Cannot return null from a non-@Nullable @Provides method");
    return addressDataSource;
  }
}
