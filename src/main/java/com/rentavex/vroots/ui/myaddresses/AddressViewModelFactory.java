/*
 * Creates AddressViewModel on demand from four providers: get forwards them to the static
 * newInstance, which resolves the address repository, preferences, data sources and Gson in that
 * order and calls the constructor with them.
 */
package com.rentavex.vroots.ui.myaddresses;

import app.prefs.store.UserPreferences;

import com.google.gson.Gson;
import com.rentavex.vroots.factory.network.DataSources;
import com.rentavex.vroots.repository.AddressRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds AddressViewModel from 4 providers, resolved on each get(); the argument order matches its
 * constructor.
 */
public final class AddressViewModelFactory implements Factory<AddressViewModel> {
  /**
   * Kept as providers, so nothing is resolved while the factory is built; each value is fetched
   * only when a view model is made.
   */
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DataSources> dataSourcesProvider;

  private final Provider<Gson> gsonProvider;

  public AddressViewModelFactory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DataSources> dataSourcesProvider,
      Provider<Gson> gsonProvider) {
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.dataSourcesProvider = dataSourcesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AddressViewModel get() {
    // Every call yields a new view model; whether it shares the DataSources, and so its user and
    // address streams, with other screens depends on that provider.
    return newInstance(addressRepositoryProvider, userPreferencesProvider, dataSourcesProvider, gsonProvider);
  }

  public static AddressViewModelFactory create(Provider<AddressRepository> addressRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DataSources> dataSourcesProvider,
      Provider<Gson> gsonProvider) {
    return new AddressViewModelFactory(addressRepositoryProvider, userPreferencesProvider, dataSourcesProvider, gsonProvider);
  }

  public static AddressViewModel newInstance(Provider<AddressRepository> addressRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DataSources> dataSourcesProvider,
      Provider<Gson> gsonProvider) {
    // Arguments are evaluated left to right, so a throwing provider stops the later ones from
    // being asked.
    return new AddressViewModel(addressRepositoryProvider.get(), userPreferencesProvider.get(),
        dataSourcesProvider.get(), gsonProvider.get());
  }
}
