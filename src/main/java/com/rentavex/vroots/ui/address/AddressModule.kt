/*
 * Supplies the address data source: each call to provideAddressRepository wraps the service,
 * network helper, user preferences and Gson in a new AddressRepositoryImpl.
 */
package com.rentavex.vroots.ui.address

import app.util.NetworkUtils
import app.prefs.store.UserPreferences
import com.rentavex.vroots.api.VrootsService
import com.rentavex.vroots.repository.AddressDataSource
import com.rentavex.vroots.repository.AddressRepositoryImpl
import com.google.gson.Gson

class AddressModule {
    fun provideAddressRepository(vrootsService: VrootsService, networkUtils: NetworkUtils, preferenceStorage: UserPreferences, gson: Gson): AddressDataSource {
        // Arguments follow the constructor's order, with the network helper first.
        return AddressRepositoryImpl(networkUtils, vrootsService, preferenceStorage, gson)
    }

}
