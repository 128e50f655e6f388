package com.rentavex.vroots.di;

import com.rentavex.vroots.api.VrootsService;
import com.rentavex.vroots.repository.ProductDataSource;

import common.base.core.network.NetworkUtils;

import d.a.c_2;
import d.a.i_2;

/**
 * Builds the ProductDataSource from the API service and the NetworkUtils provider.
 */
public final class RepositoryFactory implements c_2<ProductDataSource> {
    private final AppModule module;
    private final f.a.a_2<VrootsService> apiProvider;
    private final f.a.a_2<NetworkUtils> storeProvider;

    public RepositoryFactory(AppModule module, f.a.a_2<VrootsService> apiProvider, f.a.a_2<NetworkUtils> storeProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public ProductDataSource get() {
        return provideRepository(module, apiProvider, storeProvider);
    }

    public static RepositoryFactory createFactory(AppModule module,
            f.a.a_2<VrootsService> apiProvider, f.a.a_2<NetworkUtils> storeProvider) {
        return new RepositoryFactory(module, apiProvider, storeProvider);
    }

    public static ProductDataSource provideRepository(
            AppModule module, f.a.a_2<VrootsService> apiProvider, f.a.a_2<NetworkUtils> storeProvider) {
        // The service is resolved before NetworkUtils; changing the argument order changes which
        // provider is called first.
        return proxyRepository(module, apiProvider.get(), storeProvider.get());
    }

    public static ProductDataSource proxyRepository(AppModule instance, VrootsService api, NetworkUtils store) {
        // Rejects a null repository from the module with the fixed message.
        return i_2.a(instance.provideRepository(api, store),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
