package com.rentavex.vroots.ui.login

import app.prefs.store.UserPreferences
import core.base.app.utils.NetworkUtils
import com.rentavex.vroots.api.AuthService
import com.rentavex.vroots.repository.AuthDataSource
import com.rentavex.vroots.repository.AuthRepositoryImpl
import com.google.gson.Gson

class AuthRepositoryModule {

    /**
     * Builds the repository from the shared services; arguments are passed in a different order
     * than they are received.
     */
    fun provideAuthRepository(
        authService: AuthService,
        networkUtils: NetworkUtils,
        preferenceStorage: UserPreferences,
        gson: Gson
    ): AuthDataSource =
      AuthRepositoryImpl(networkUtils, preferenceStorage, gson, authService)
}
