/*
 * Supplies the login screen's AuthDataSource. The constructor keeps the LoginModule and four
 * providers. get resolves the auth service, network utils, preferences and Gson in that order and
 * passes them to the static provideAuthRepository, which calls the module's method of the same
 * name.
 */
package com.rentavex.vroots.ui.login;

import app.prefs.store.UserPreferences;
import app.util.NetworkUtils;

import com.rentavex.vroots.api.AuthService;
import com.rentavex.vroots.repository.AuthDataSource;
import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for the login screen's AuthDataSource; delegates to LoginModule and rejects a
 * null result.
 */
public final class LoginAuthRepositoryFactory implements Factory<AuthDataSource> {
  /**
   * A fixed module instance rather than a provider, so every get calls the same object.
   */
  private final LoginModule module;

  private final Provider<AuthService> authServiceProvider;

  private final Provider<NetworkUtils> networkUtilsProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  private final Provider<Gson> gsonProvider;

  public LoginAuthRepositoryFactory(LoginModule module,
      Provider<AuthService> authServiceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.authServiceProvider = authServiceProvider;
    this.networkUtilsProvider = networkUtilsProvider;
    this.userPreferencesProvider = userPreferencesProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public AuthDataSource get() {
    // The providers are asked again on each call, so each repository is built from whatever they
    // supply at that moment.
    return provideAuthRepository(module, authServiceProvider.get(), networkUtilsProvider.get(),
        userPreferencesProvider.get(), gsonProvider.get());
  }

  public static LoginAuthRepositoryFactory create(LoginModule module,
      Provider<AuthService> authServiceProvider, Provider<NetworkUtils> networkUtilsProvider,
      Provider<UserPreferences> userPreferencesProvider, Provider<Gson> gsonProvider) {
    return new LoginAuthRepositoryFactory(module, authServiceProvider, networkUtilsProvider,
        userPreferencesProvider, gsonProvider);
  }

  public static AuthDataSource provideAuthRepository(LoginModule module,
      AuthService authService, NetworkUtils networkUtils, UserPreferences userPreferences,
      Gson gson) {
    // Dagger's checkNotNull throws a NullPointerException with this message when the module
    // returns null, so a null never reaches the caller.
    return Preconditions.checkNotNull(
        module.provideAuthRepository(authService, networkUtils, userPreferences, gson),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
