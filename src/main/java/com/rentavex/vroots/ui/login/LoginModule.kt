/*
 * Dagger module that supplies AuthDataSource as an AuthRepositoryImpl built from injected network
 * utilities, user preferences, Gson and AuthService. With no scope annotation, each injection gets
 * a new instance.
 */
package com.rentavex.vroots.ui.login

import app.prefs.store.UserPreferences
import app.util.NetworkUtils
import com.rentavex.vroots.api.AuthService
import com.rentavex.vroots.repository.AuthDataSource
import com.rentavex.vroots.repository.AuthRepositoryImpl
import com.google.gson.Gson
import dagger.Module
import dagger.Provides

@Module
class LoginModule {

    @Provides
    fun provideAuthRepository(
        authService: AuthService,
        networkUtils: NetworkUtils,
        preferenceStorage: UserPreferences,
        gson: Gson
    ): AuthDataSource =
      AuthRepositoryImpl(networkUtils, preferenceStorage, gson, authService)
}
