package com.rentavex.vroots.di;

import com.rentavex.vroots.device.DeviceInfo;

import d.a.c_2;
import d.a.i_2;
import h.F;

/**
 * Produces the HTTP client from the module, fed by the DeviceInfo provider resolved on every get
 * call.
 */
public final class OkHttpClientFactory implements c_2<F> {
    private final AppModule module;
    private final f.a.a_2<DeviceInfo> networkConfigProvider;

    public OkHttpClientFactory(AppModule module, f.a.a_2<DeviceInfo> networkConfigProvider) {
        this.module = module;
        this.networkConfigProvider = networkConfigProvider;
    }

    @Override
    public F get() {
        return provideOkHttpClient(module, networkConfigProvider);
    }

    public static OkHttpClientFactory createFactory(
            AppModule module, f.a.a_2<DeviceInfo> networkConfigProvider) {
        return new OkHttpClientFactory(module, networkConfigProvider);
    }

    public static F provideOkHttpClient(
            AppModule module, f.a.a_2<DeviceInfo> networkConfigProvider) {
        // The provider is resolved before the module runs, so a failure there happens first.
        return proxyOkHttpClient(module, networkConfigProvider.get());
    }

    public static F proxyOkHttpClient(
            AppModule instance, DeviceInfo networkConfig) {
        // A null client is rejected here with the non-nullable message.
        return i_2.a(instance.provideOkHttpClient(networkConfig),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
