/*
 * Supplies the Retrofit instance by giving the module an OkHttpClient and a Gson. Each get
 * resolves both providers and hands their values to provideRetrofit through proxyRetrofit. A null
 * result throws a NullPointerException with the message below.
 */
package com.rentavex.vroots.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import javax.inject.Provider;

public final class RetrofitFactory implements Factory<Retrofit> {
    private final AppModule module;
    private final Provider<OkHttpClient> okHttpProvider;
    private final Provider<Gson> gsonProvider;

    public RetrofitFactory(AppModule module, Provider<OkHttpClient> okHttpProvider,
            Provider<Gson> gsonProvider) {
        this.module = module;
        this.okHttpProvider = okHttpProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override
    public Retrofit get() {
        return provideRetrofit(module, okHttpProvider, gsonProvider);
    }

    public static RetrofitFactory createFactory(AppModule module,
            Provider<OkHttpClient> okHttpProvider, Provider<Gson> gsonProvider) {
        return new RetrofitFactory(module, okHttpProvider, gsonProvider);
    }

    public static Retrofit provideRetrofit(
            AppModule module, Provider<OkHttpClient> okHttpProvider,
            Provider<Gson> gsonProvider) {
        // The client is resolved before Gson because Java evaluates arguments left to right. If
        // the client provider throws, the Gson provider is never asked.
        return proxyRetrofit(module, okHttpProvider.get(), gsonProvider.get());
    }

    /**
     * Takes ready instances and bypasses both providers, while keeping the same null check.
     */
    public static Retrofit proxyRetrofit(
            AppModule instance, OkHttpClient oKHttpClient, Gson gson) {
        return Preconditions.checkNotNull(instance.provideRetrofit(oKHttpClient, gson),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
