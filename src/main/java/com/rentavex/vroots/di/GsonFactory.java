/*
 * Supplies the Gson instance from the module's provideGson, which takes no dependencies. get,
 * provideGson and proxyGson each pass straight through to it, and a null result throws a
 * NullPointerException with the message below.
 */
package com.rentavex.vroots.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
    private final AppModule module;

    public GsonFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public Gson get() {
        return provideGson(module);
    }

    public static GsonFactory createFactory(AppModule module) {
        return new GsonFactory(module);
    }

    public static Gson provideGson(AppModule module) {
        return proxyGson(module);
    }

    public static Gson proxyGson(AppModule module) {
        return Preconditions.checkNotNull(module.provideGson(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
