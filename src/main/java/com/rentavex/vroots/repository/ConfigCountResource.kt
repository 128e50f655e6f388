/*
 * Asks the service for an app version check and exposes the integer it answers with.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.repository.NetworkBoundResource
import app.util.NetworkUtils
import com.rentavex.vroots.request.VersionRequest

class ConfigCountResource(
    private val configRepository: ConfigRepository,
    networkUtils: NetworkUtils
) :
    NetworkBoundResource<Int>(networkUtils) {
    override fun loadFromDb(): LiveData<ApiResponse<Int>> {
        // A fresh VersionRequest with its default values is built on each call.
        return configRepository.vrootsService.checkAppVersion(VersionRequest())
    }

    override fun saveCallResult(item: Int) {}


}
