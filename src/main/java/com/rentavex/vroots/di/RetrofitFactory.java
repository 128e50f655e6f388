package com.rentavex.vroots.di;

import com.google.gson.p;

import d.a.c_2;
import d.a.i_2;
import h.F;
import retrofit2.w;

/**
 * Builds the Retrofit instance; it depends on the HTTP client and Gson factories, so those must be
 * wired first.
 */
public final class RetrofitFactory implements c_2<w> {
    private final AppModule module;
    private final f.a.a_2<F> okHttpProvider;
    private final f.a.a_2<p> gsonProvider;

    public RetrofitFactory(AppModule module, f.a.a_2<F> okHttpProvider,
            f.a.a_2<p> gsonProvider) {
        this.module = module;
        this.okHttpProvider = okHttpProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public w get() {
        return provideRetrofit(module, okHttpProvider, gsonProvider);
    }

    public static RetrofitFactory createFactory(AppModule module,
            f.a.a_2<F> okHttpProvider, f.a.a_2<p> gsonProvider) {
        return new RetrofitFactory(module, okHttpProvider, gsonProvider);
    }

    public static w provideRetrofit(
            AppModule module, f.a.a_2<F> okHttpProvider,
            f.a.a_2<p> gsonProvider) {
        // The client is resolved before Gson, each freshly per call.
        return proxyRetrofit(module, okHttpProvider.get(), gsonProvider.get());
    }

    public static w proxyRetrofit(
            AppModule instance, F oKHttpClient, p gson) {
        // A null Retrofit from the module fails here.
        return i_2.a(instance.provideRetrofit(oKHttpClient, gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
