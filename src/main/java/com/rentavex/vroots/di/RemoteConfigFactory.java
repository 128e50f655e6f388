package com.rentavex.vroots.di;

import com.google.firebase.remoteconfig.g_2;

import d.a.c_2;
import d.a.i_2;

/**
 * Needs only the module, which creates the remote config object itself.
 */
public final class RemoteConfigFactory implements c_2<g_2> {
    private final AppModule module;

    public RemoteConfigFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public g_2 get() {
        return provideRemoteConfig(module);
    }

    public static RemoteConfigFactory createFactory(AppModule module) {
        return new RemoteConfigFactory(module);
    }

    public static g_2 provideRemoteConfig(AppModule module) {
        return proxyRemoteConfig(module);
    }

    public static g_2 proxyRemoteConfig(AppModule instance) {
        // Throws if the module returns null.
        return i_2.a(instance.provideRemoteConfig(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
