/*
 * Makes SettingsViewModel objects. get() forwards the UserPreferences and Analytics providers to
 * the static newInstance, which resolves both and calls the constructor, so every get() returns a
 * new view model.
 */
package com.rentavex.vroots.ui.settings;

import app.prefs.store.UserPreferences;

import com.segment.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds SettingsViewModel from 2 providers, resolved on each get(); the argument order matches its
 * constructor.
 */
public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  public SettingsViewModelFactory(Provider<UserPreferences> userPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Resolution happens inside newInstance, so get() and direct callers of newInstance share one
    // construction path.
    return newInstance(userPreferencesProvider, analyticsProvider);
  }

  public static SettingsViewModelFactory create(Provider<UserPreferences> userPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    return new SettingsViewModelFactory(userPreferencesProvider, analyticsProvider);
  }

  public static SettingsViewModel newInstance(Provider<UserPreferences> userPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    // UserPreferences is resolved before Analytics, by left-to-right argument evaluation.
    return new SettingsViewModel(userPreferencesProvider.get(), analyticsProvider.get());
  }
}
