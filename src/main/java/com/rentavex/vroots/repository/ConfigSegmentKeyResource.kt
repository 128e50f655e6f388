/*
 * Fetches the configuration entries and saves the segment write key from them into the
 * preferences.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.repository.NetworkBoundResource
import app.util.NetworkUtils
import com.rentavex.vroots.vo.Config

class ConfigSegmentKeyResource(
    private val configRepository: ConfigRepository,
    networkUtils: NetworkUtils
) :
    NetworkBoundResource<List<Config>>(networkUtils) {
    override fun loadFromDb(): LiveData<ApiResponse<List<Config>>> {
        return configRepository.vrootsService.getConfigurations()
    }

    override fun saveCallResult(item: List<Config>) {
        // findLast keeps the last matching entry. For example, entries "a" then "b" under this key
        // store "b", and no match stores null over any earlier value.
        configRepository.preferenceStorage.segmentWriteKey = (
            item.findLast { it.key == "segment_write_key" }
                ?.value
        )
    }

}
