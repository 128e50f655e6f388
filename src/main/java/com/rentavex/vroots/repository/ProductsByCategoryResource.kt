/*
 * Loads the products of one category, optionally narrowed by subcategory, from
 * vrootsService.getProducts and stores nothing.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.repository.NetworkBoundResource
import app.util.NetworkUtils
import com.rentavex.vroots.vo.Product

class ProductsByCategoryResource(
    private val productRepository: ProductDataSourceImpl,
    private val categoryId:Int,
    private val subcategoryId:Int?,
    networkUtils: NetworkUtils
) : NetworkBoundResource<List<Product>>(networkUtils) {
    override fun loadFromDb(): LiveData<ApiResponse<List<Product>>> {
        // subcategoryId may be null and is handed to the service as it is.
        return productRepository.vrootsService.getProducts(categoryId,subcategoryId)
    }

    /**
     * Empty, so no product list is cached.
     */
    override fun saveCallResult(item: List<Product>) {}

}
