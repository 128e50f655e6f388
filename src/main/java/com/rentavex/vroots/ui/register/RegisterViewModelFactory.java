/*
 * Builds RegisterViewModel objects from four providers. get() hands them to the static
 * newInstance, which resolves an AuthRepository, a FirebaseInstanceId, UserPreferences and
 * Analytics and passes them to the constructor in that order. create wraps the constructor. No
 * value is cached, so each get() returns a new view model.
 */
package com.rentavex.vroots.ui.register;

import app.prefs.store.UserPreferences;

import com.google.firebase.iid.FirebaseInstanceId;
import com.rentavex.vroots.repository.AuthRepository;
import com.segment.analytics.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds RegisterViewModel from 4 providers, resolved on each get(); the argument order matches its
 * constructor.
 */
public final class RegisterViewModelFactory implements Factory<RegisterViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  /**
   * The FirebaseInstanceId is fetched only inside newInstance, so it is not read until a view
   * model is actually built.
   */
  private final Provider<FirebaseInstanceId> firebaseInstanceIdProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  public RegisterViewModelFactory(Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.firebaseInstanceIdProvider = firebaseInstanceIdProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RegisterViewModel get() {
    // The four provider types all differ, so passing them in the wrong order here or in
    // newInstance fails to compile.
    return newInstance(authRepositoryProvider, firebaseInstanceIdProvider, userPreferencesProvider,
        analyticsProvider);
  }

  public static RegisterViewModelFactory create(Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    return new RegisterViewModelFactory(authRepositoryProvider, firebaseInstanceIdProvider,
        userPreferencesProvider, analyticsProvider);
  }

  public static RegisterViewModel newInstance(Provider<AuthRepository> authRepositoryProvider,
      Provider<FirebaseInstanceId> firebaseInstanceIdProvider,
      Provider<UserPreferences> userPreferencesProvider,
      Provider<Analytics> analyticsProvider) {
    // A provider that throws aborts construction, and any providers to its left in this argument
    // list have already been called.
    return new RegisterViewModel(authRepositoryProvider.get(), firebaseInstanceIdProvider.get(),
        userPreferencesProvider.get(), analyticsProvider.get());
  }
}
