/*
 * Creates LoginViewModel on demand. The constructor and create keep four providers, and get hands
 * them all to the static newInstance. Only newInstance resolves them, passing the auth repository,
 * Firebase instance id, preferences and Analytics in that order to the constructor.
 */
package com.rentavex.vroots.ui.login;

import app.prefs.store.UserPreferences;

import com.google.firebase.iid.FirebaseInstanceId;
import com.rentavex.vroots.repository.AuthRepository;
import com.segment.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds LoginViewModel from 4 providers, resolved on each get(); the argument order matches its
 * constructor.
 */
public final class LoginViewModelFactory implements Factory<LoginViewModel> {
  /**
   * Held as providers rather than values, so nothing is resolved until the first get.
   */
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<FirebaseInstanceId> firebaseInstanceIdProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  public LoginViewModelFactory(Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public LoginViewModel get() {
    // A new LoginViewModel per call; nothing here keeps the previous one.
    return newInstance(authRepositoryProvider, firebaseInstanceIdProvider, userPreferencesProvider,
        analyticsProvider);
  }

  public static LoginViewModelFactory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    return new LoginViewModelFactory(authRepositoryProvider, firebaseInstanceIdProvider,
        userPreferencesProvider, analyticsProvider);
  }

  /**
   * Static, so code holding its own providers can build the view model without a factory object.
   */
  public static LoginViewModel newInstance(Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    // Arguments are evaluated left to right, so if one provider throws, the later ones are not
    // asked and no view model is made.
    return new LoginViewModel(authRepositoryProvider.get(), firebaseInstanceIdProvider.get(),
        userPreferencesProvider.get(), analyticsProvider.get());
  }
}
