package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.common.core.data.KeyboardUtils
import app.common.core.util.NetworkUtils
import com.rentavex.vroots.vo.Product

/**
 * subcategoryId may be null, and it is passed to the service as it stands.
 */
class ProductsByCategoryResource(
    private val productRepository: ProductDataSourceImpl,
    private val categoryId:Int,
    private val subcategoryId:Int?,
    networkUtils: NetworkUtils
) : KeyboardUtils<List<Product>>(networkUtils) {
    override fun fetchData(): LiveData<ApiResponse<List<Product>>> {
        return productRepository.vrootsService.getProducts(categoryId,subcategoryId)
    }

    /**
     * Left empty, so the fetched products are not stored.
     */
    override fun onResult(item: List<Product>) {}

}
