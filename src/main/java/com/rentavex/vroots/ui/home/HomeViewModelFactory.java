/*
 * Creates HomeViewModel on demand: get passes both providers to newInstance, which resolves each
 * and calls the constructor with data sources first and preferences second.
 */
package com.rentavex.vroots.ui.home;

import app.prefs.store.UserPreferences;

import com.rentavex.vroots.factory.network.DataSources;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds HomeViewModel from 2 providers, resolved on each get(); the argument order matches its
 * constructor.
 */
public final class HomeViewModelFactory implements Factory<HomeViewModel> {
  private final Provider<DataSources> dataSourcesProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public HomeViewModelFactory(Provider<DataSources> dataSourcesProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.dataSourcesProvider = dataSourcesProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public HomeViewModel get() {
    // Each call builds a new view model; whether it shares a DataSources with other view models
    // depends on what the provider returns.
    return newInstance(dataSourcesProvider, userPreferencesProvider);
  }

  public static HomeViewModelFactory create(Provider<DataSources> dataSourcesProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new HomeViewModelFactory(dataSourcesProvider, userPreferencesProvider);
  }

  /**
   * Static, so callers can build the view model from their own providers without a factory object.
   */
  public static HomeViewModel newInstance(Provider<DataSources> dataSourcesProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new HomeViewModel(dataSourcesProvider.get(), userPreferencesProvider.get());
  }
}
