/*
 * Supplies the cart data source, built from the main API service and the network check.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.api.VrootsService;
import com.rentavex.vroots.repository.CartDataSource;
import com.rentavex.vroots.repository.CartRepositoryImpl;

import app.util.NetworkUtils;

/**
 * User-scope module: the cart data source.
 */
public class RepositoryModule {
    public CartDataSource provideRepository(VrootsService vrootsService, NetworkUtils networkUtils) {
        // The arguments go in reverse order: network utils first, then the service.
        return new CartRepositoryImpl(networkUtils, vrootsService);
    }
}
