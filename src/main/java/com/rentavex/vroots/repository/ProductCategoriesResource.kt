/*
 * Loads the category list from vrootsService.getCategories through the product data source and
 * keeps nothing from the result.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.repository.NetworkBoundResource
import app.util.NetworkUtils
import com.rentavex.vroots.vo.Category

class ProductCategoriesResource(
    private val productRepository: ProductDataSourceImpl,
    networkUtils: NetworkUtils
) : NetworkBoundResource<List<Category>>(networkUtils) {
    override fun loadFromDb(): LiveData<ApiResponse<List<Category>>> {
        return productRepository.vrootsService.getCategories()
    }

    /**
     * Empty, so categories are not saved after loading.
     */
    override fun saveCallResult(item: List<Category>) {}

}
