/*
 * Supplies the ProductDataSource by combining a VrootsService and a NetworkUtils in the module's
 * provideRepository. Each get resolves both providers and passes their values on. A null
 * repository from the module throws a NullPointerException with the message below.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.api.VrootsService;
import com.rentavex.vroots.repository.ProductDataSource;

import app.util.NetworkUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RepositoryFactory implements Factory<ProductDataSource> {
    private final AppModule module;
    private final Provider<VrootsService> apiProvider;
    /**
     * Yields the NetworkUtils that is given to the module as its second argument, after the
     * service.
     */
    private final Provider<NetworkUtils> storeProvider;

    public RepositoryFactory(AppModule module, Provider<VrootsService> apiProvider, Provider<NetworkUtils> storeProvider) {
        this.module = module;
        this.apiProvider = apiProvider;
        this.storeProvider = storeProvider;
    }

    @Override
    public ProductDataSource get() {
        return provideRepository(module, apiProvider, storeProvider);
    }

    public static RepositoryFactory createFactory(AppModule module,
            Provider<VrootsService> apiProvider, Provider<NetworkUtils> storeProvider) {
        return new RepositoryFactory(module, apiProvider, storeProvider);
    }

    public static ProductDataSource provideRepository(
            AppModule module, Provider<VrootsService> apiProvider, Provider<NetworkUtils> storeProvider) {
        // The service is fetched before the network helper because Java evaluates arguments left
        // to right. If the service provider throws, the second provider never runs.
        return proxyRepository(module, apiProvider.get(), storeProvider.get());
    }

    public static ProductDataSource proxyRepository(AppModule instance, VrootsService api, NetworkUtils store) {
        return Preconditions.checkNotNull(instance.provideRepository(api, store),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
