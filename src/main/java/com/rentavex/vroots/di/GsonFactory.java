package com.rentavex.vroots.di;

import com.google.gson.p;

import d.a.c_2;
import d.a.i_2;

/**
 * Takes no provider, since the module builds the Gson instance from nothing else.
 */
public final class GsonFactory implements c_2<p> {
    private final AppModule module;

    public GsonFactory(AppModule module) {
        this.module = module;
    }

    @Override
    public p get() {
        return provideGson(module);
    }

    public static GsonFactory createFactory(AppModule module) {
        return new GsonFactory(module);
    }

    public static p provideGson(AppModule module) {
        return proxyGson(module);
    }

    public static p proxyGson(AppModule module) {
        // Fails fast if the module returns null.
        return i_2.a(module.provideGson(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
