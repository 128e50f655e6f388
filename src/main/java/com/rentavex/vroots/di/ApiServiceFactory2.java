package com.rentavex.vroots.di;

import com.rentavex.vroots.api.VrootsService;

import d.a.c_2;
import d.a.i_2;
import retrofit2.w;

/**
 * Creates the API service from the Retrofit provider.
 */
public final class ApiServiceFactory2 implements c_2<VrootsService> {
    private final AppModule module;
    private final f.a.a_2<w> retrofitProvider;

    public ApiServiceFactory2(AppModule module, f.a.a_2<w> retrofitProvider) {
        this.module = module;
        this.retrofitProvider = retrofitProvider;
    }

    @Override
    public VrootsService get() {
        return provideApiService(module, retrofitProvider);
    }

    public static ApiServiceFactory2 createFactory(
            AppModule module, f.a.a_2<w> retrofitProvider) {
        return new ApiServiceFactory2(module, retrofitProvider);
    }

    public static VrootsService provideApiService(
            AppModule module, f.a.a_2<w> retrofitProvider) {
        return proxyApiService(module, retrofitProvider.get());
    }

    public static VrootsService proxyApiService(AppModule instance, w retrofit) {
        // Throws if the module returns a null service.
        return i_2.a(instance.provideVrootsService(retrofit),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
