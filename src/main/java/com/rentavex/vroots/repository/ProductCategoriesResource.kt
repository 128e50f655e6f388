package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.common.core.data.KeyboardUtils
import app.common.core.util.NetworkUtils
import com.rentavex.vroots.vo.Category

/**
 * Loads categories for the product screen; the list is not stored locally.
 */
class ProductCategoriesResource(
    private val productRepository: ProductDataSourceImpl,
    networkUtils: NetworkUtils
) : KeyboardUtils<List<Category>>(networkUtils) {
    override fun fetchData(): LiveData<ApiResponse<List<Category>>> {
        return productRepository.vrootsService.getProductCategories()
    }

    /**
     * Left empty, so the fetched categories are only delivered, never saved.
     */
    override fun onResult(item: List<Category>) {}

}
