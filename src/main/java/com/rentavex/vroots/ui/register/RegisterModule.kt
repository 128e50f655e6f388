/*
 * Dagger module that builds the auth data source for registration from the network helper, user
 * preferences, Gson and the auth service.
 */
package com.rentavex.vroots.ui.register

import app.prefs.store.UserPreferences
import app.util.NetworkUtils
import com.rentavex.vroots.api.AuthService
import com.rentavex.vroots.repository.AuthDataSource
import com.rentavex.vroots.repository.AuthRepositoryImpl
import com.google.gson.Gson
import dagger.Module
import dagger.Provides

@Module
class RegisterModule {

    /**
     * The constructor takes its arguments in a different order than this method, with the service
     * last.
     */
    @Provides
    fun provideAuthRepository(
        authService: AuthService,
        networkUtils: NetworkUtils,
        preferenceStorage: UserPreferences,
        gson: Gson
    ): AuthDataSource = AuthRepositoryImpl(networkUtils, preferenceStorage, gson, authService)
}
