package com.rentavex.vroots.ui.address;

import app.prefs.store.UserPreferences;

import com.rentavex.vroots.repository.AddressRepository;
import com.rentavex.vroots.factory.network.DataSources;

/**
 * Builds AddressRegistrationViewModel from four providers; the argument order must match that view
 * model's constructor.
 */
public final class OrderViewModelFactory implements d.a.c_2<AddressRegistrationViewModel> {
  private final f.a.a_2<AddressRepository> addressRepositoryProvider;

  private final f.a.a_2<UserPreferences> userPreferencesProvider;

  private final f.a.a_2<DataSources> dataSourcesProvider;

  private final f.a.a_2<com.google.gson.p> gsonProvider;

  public OrderViewModelFactory(f.a.a_2<AddressRepository> addressRepositoryProvider,
      f.a.a_2<UserPreferences> userPreferencesProvider,
      f.a.a_2<DataSources> dataSourcesProvider, f.a.a_2<com.google.gson.p> gsonProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.dataSourcesProvider = dataSourcesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AddressRegistrationViewModel get() {
    return newInstance(addressRepositoryProvider, userPreferencesProvider, dataSourcesProvider,
        gsonProvider);
  }

  /**
   * Static entry point for building this factory; it only stores the providers, and nothing is
   * resolved until get() is called.
   */
  public static OrderViewModelFactory create(
      f.a.a_2<AddressRepository> addressRepositoryProvider,
      f.a.a_2<UserPreferences> userPreferencesProvider,
      f.a.a_2<DataSources> dataSourcesProvider, f.a.a_2<com.google.gson.p> gsonProvider) {
    return new OrderViewModelFactory(addressRepositoryProvider, userPreferencesProvider,
        dataSourcesProvider, gsonProvider);
  }

  /**
   * Calls get() on each provider at the moment of construction, so every call yields a view model
   * built from whatever those providers return right then.
   */
  public static AddressRegistrationViewModel newInstance(
      f.a.a_2<AddressRepository> addressRepositoryProvider,
      f.a.a_2<UserPreferences> userPreferencesProvider,
      f.a.a_2<DataSources> dataSourcesProvider, f.a.a_2<com.google.gson.p> gsonProvider) {
    return new AddressRegistrationViewModel(addressRepositoryProvider.get(),
        userPreferencesProvider.get(), dataSourcesProvider.get(), gsonProvider.get());
  }
}
