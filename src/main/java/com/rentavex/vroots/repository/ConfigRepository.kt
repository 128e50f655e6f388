/*
 * Starts the two configuration requests, each through a new resource object that receives this
 * repository and reads vrootsService and preferenceStorage from it. Those fields are internal, so
 * resources in the module can read them.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.prefs.store.UserPreferences
import app.resource.Resource
import app.util.NetworkUtils
import com.rentavex.vroots.api.VrootsService
import com.rentavex.vroots.vo.Config

class ConfigRepository (
    private val networkUtils: NetworkUtils,
    internal val vrootsService: VrootsService,
    internal val preferenceStorage: UserPreferences
) {

    /**
     * Nothing is cached here; each call creates its own resource.
     */
    fun getConfigCount(): LiveData<Resource<Int>> {
        return ConfigCountResource(
            this,
            networkUtils
        ).asLiveData()
    }

    fun getSegmentKeys(): LiveData<Resource<List<Config>>> {
        return ConfigSegmentKeyResource(
            this,
            networkUtils
        ).asLiveData()
    }

}
