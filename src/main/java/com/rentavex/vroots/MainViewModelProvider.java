/*
 * Builds a LaunchViewModel on demand. The constructor or create stores three providers, and each
 * get call passes them to newInstance, which resolves every provider once and hands the values to
 * the LaunchViewModel constructor in the same order. Nothing is cached, so each get yields a new
 * view model.
 */
package com.rentavex.vroots;

import app.prefs.store.UserPreferences;
import com.rentavex.vroots.di.AppInjector;
import com.rentavex.vroots.repository.ConfigRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Factory that builds a {@link LaunchViewModel} from its three dependency providers.
 */
public final class MainViewModelProvider implements Factory<LaunchViewModel> {
    /**
     * The providers are kept instead of their values, so resolving them waits until a view model
     * is actually requested.
     */
    private final Provider<UserPreferences> apiProvider;
    private final Provider<AppInjector> sessionProvider;
    private final Provider<ConfigRepository> repositoryProvider;

    public MainViewModelProvider(Provider<UserPreferences> apiProvider,
                                 Provider<AppInjector> sessionProvider, Provider<ConfigRepository> repositoryProvider) {
        this.apiProvider = apiProvider;
        this.sessionProvider = sessionProvider;
        this.repositoryProvider = repositoryProvider;
    }

    /**
     * Static form of the constructor, with no extra checks or caching.
     */
    public static MainViewModelProvider create(Provider<UserPreferences> apiProvider,
                                               Provider<AppInjector> sessionProvider, Provider<ConfigRepository> repositoryProvider) {
        return new MainViewModelProvider(apiProvider, sessionProvider,
                repositoryProvider);
    }

    /**
     * Calls get on each provider in argument order before constructing; a null provider fails here
     * with a NullPointerException.
     */
    public static LaunchViewModel newInstance(Provider<UserPreferences> apiProvider,
                                              Provider<AppInjector> sessionProvider, Provider<ConfigRepository> repositoryProvider) {
        return new LaunchViewModel(apiProvider.get(), sessionProvider.get(), repositoryProvider.get());
    }


    /**
     * Delegates with the stored providers, so two get calls produce two distinct LaunchViewModel
     * objects.
     */
    @Override
    public LaunchViewModel get() {
        return newInstance(apiProvider, sessionProvider,
                repositoryProvider);
    }
}
