package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.common.core.data.KeyboardUtils
import app.common.core.util.NetworkUtils
import com.rentavex.vroots.vo.Config

/**
 * Fetches configuration entries and keeps the segment write key from them.
 */
class ConfigSegmentKeyResource(
    private val configRepository: ConfigRepository,
    networkUtils: NetworkUtils
) :
    KeyboardUtils<List<Config>>(networkUtils) {
    override fun fetchData(): LiveData<ApiResponse<List<Config>>> {
        return configRepository.vrootsService.getConfigurations()
    }

    /**
     * If the key appears more than once, the last match wins; if it is missing, null is stored.
     */
    override fun onResult(item: List<Config>) {
        configRepository.preferenceStorage.setSegmentWriteKey(
            item.findLast { it.key == "segment_write_key" }
                ?.value
        )
    }

}
