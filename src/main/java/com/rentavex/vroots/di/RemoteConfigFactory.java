/*
 * Supplies FirebaseRemoteConfig from the module's provideRemoteConfig, which needs no other
 * dependency. Each get passes through provideRemoteConfig and proxyRemoteConfig, and a null from
 * the module throws a NullPointerException with the message below. The factory stores no config
 * itself, so every get asks the module again.
 */
package com.rentavex.vroots.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RemoteConfigFactory implements Factory<FirebaseRemoteConfig> {
    private final AppModule module;

    public RemoteConfigFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public FirebaseRemoteConfig get() {
        return provideRemoteConfig(module);
    }

    public static RemoteConfigFactory createFactory(AppModule module) {
        return new RemoteConfigFactory(module);
    }

    public static FirebaseRemoteConfig provideRemoteConfig(AppModule module) {
        return proxyRemoteConfig(module);
    }

    public static FirebaseRemoteConfig proxyRemoteConfig(AppModule instance) {
        return Preconditions.checkNotNull(instance.provideRemoteConfig(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
