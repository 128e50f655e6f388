/*
 * Builds AddressRegistrationViewModel instances for the injection graph by calling the view
 * model's constructor with values pulled from four providers: AddressRepository, UserPreferences,
 * DataSources and Gson. The result comes from a constructor, so no null check is needed. Each
 * get() constructs a fresh view model, and whether its dependencies are shared across view models
 * depends on the providers passed to create.
 */
package com.rentavex.vroots.ui.address;

import app.prefs.store.UserPreferences;

import com.rentavex.vroots.repository.AddressRepository;
import com.rentavex.vroots.factory.network.DataSources;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressRegistrationViewModelFactory implements Factory<AddressRegistrationViewModel> {
  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<DataSources> dataSourcesProvider;

  private final Provider<com.google.gson.Gson> gsonProvider;

  public AddressRegistrationViewModelFactory(Provider<AddressRepository> addressRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DataSources> dataSourcesProvider, Provider<com.google.gson.Gson> gsonProvider) {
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

  public static AddressRegistrationViewModelFactory create(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DataSources> dataSourcesProvider, Provider<com.google.gson.Gson> gsonProvider) {
    return new AddressRegistrationViewModelFactory(addressRepositoryProvider, userPreferencesProvider,
        dataSourcesProvider, gsonProvider);
  }

  /**
   * Calls get() on each provider in the constructor's parameter order; a provider that throws here
   * aborts the build before the view model exists.
   */
  public static AddressRegistrationViewModel newInstance(
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<DataSources> dataSourcesProvider, Provider<com.google.gson.Gson> gsonProvider) {
    return new AddressRegistrationViewModel(addressRepositoryProvider.get(),
        userPreferencesProvider.get(), dataSourcesProvider.get(), gsonProvider.get());
  }
}
