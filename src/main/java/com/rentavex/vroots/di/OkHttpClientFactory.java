/*
 * Supplies the OkHttpClient by passing a DeviceInfo to the module's provideOkHttpClient. Each get
 * runs through provideOkHttpClient and proxyOkHttpClient and pulls a DeviceInfo from its provider
 * every time. A null client from the module becomes a NullPointerException with the message below.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.device.DeviceInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;

import javax.inject.Provider;

public final class OkHttpClientFactory implements Factory<OkHttpClient> {
    private final AppModule module;
    private final Provider<DeviceInfo> networkConfigProvider;

    public OkHttpClientFactory(AppModule module, Provider<DeviceInfo> networkConfigProvider) {
        this.module = module;
        this.networkConfigProvider = networkConfigProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideOkHttpClient(module, networkConfigProvider);
    }

    public static OkHttpClientFactory createFactory(
            AppModule module, Provider<DeviceInfo> networkConfigProvider) {
        return new OkHttpClientFactory(module, networkConfigProvider);
    }

    public static OkHttpClient provideOkHttpClient(
            AppModule module, Provider<DeviceInfo> networkConfigProvider) {
        return proxyOkHttpClient(module, networkConfigProvider.get());
    }

    /**
     * Can be called with a DeviceInfo already in hand, which skips the provider; the result is
     * still null-checked.
     */
    public static OkHttpClient proxyOkHttpClient(
            AppModule instance, DeviceInfo networkConfig) {
        return Preconditions.checkNotNull(instance.provideOkHttpClient(networkConfig),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
