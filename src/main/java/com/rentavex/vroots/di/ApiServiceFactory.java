/*
 * Produces an AuthService by resolving a Retrofit from its provider and passing it to
 * AppModule.provideAuthService, rejecting a null result. create() only wraps the arguments. The
 * work happens on each get(), which resolves Retrofit again and builds a new service, with no
 * caching here.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.api.AuthService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiServiceFactory implements Factory<AuthService> {
  private final AppModule moduleProvider;

  private final Provider<Retrofit> retrofitProvider;

  public ApiServiceFactory(AppModule moduleProvider, Provider<Retrofit> retrofitProvider) {
    this.moduleProvider = moduleProvider;
    this.retrofitProvider = retrofitProvider;
  }

  public static ApiServiceFactory create(AppModule moduleProvider, Provider<Retrofit> retrofitProvider) {
    return new ApiServiceFactory(moduleProvider, retrofitProvider);
  }

  public static AuthService newInstance(AppModule moduleProvider, Provider<Retrofit> retrofitProvider) {
    return provideApiService(moduleProvider, retrofitProvider.get());
  }

  public static AuthService provideApiService(AppModule instance, Retrofit retrofitProvider) {
    AuthService result = instance.provideAuthService(retrofitProvider);
    // Throws NullPointerException with this message if the module method returned null, so callers
    // never receive a null AuthService.
    Preconditions.checkNotNull(result, "Cannot return null from a non-@Nullable @Provides method");
    return result;
  }

  @Override
  public AuthService get() {
    return newInstance(moduleProvider, retrofitProvider);
  }
}
