/*
 * Supplies a VrootsService by passing a Retrofit instance to the module's provideVrootsService.
 * Each get runs through provideApiService and then proxyApiService, so every call asks the
 * Retrofit provider again. A null from the module ends in a NullPointerException that carries the
 * message below.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.api.VrootsService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class ApiServiceFactory2 implements Factory<VrootsService> {
    private final AppModule module;
    private final Provider<Retrofit> retrofitProvider;

    public ApiServiceFactory2(AppModule module, Provider<Retrofit> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VrootsService get() {
        return provideApiService(module, retrofitProvider);
    }

    public static ApiServiceFactory2 createFactory(
            AppModule module, Provider<Retrofit> retrofitProvider) {
        return new ApiServiceFactory2(module, retrofitProvider);
    }

    public static VrootsService provideApiService(
            AppModule module, Provider<Retrofit> retrofitProvider) {
        // The Retrofit is resolved here, once per call, and not when the factory is built.
        return proxyApiService(module, retrofitProvider.get());
    }

    public static VrootsService proxyApiService(AppModule instance, Retrofit retrofit) {
        return Preconditions.checkNotNull(instance.provideVrootsService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
