/*
 * Delegates product requests to the given ProductDataSource. getProducts yields categories, as the
 * source types it.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.vo.Category
import com.rentavex.vroots.vo.Product

open class ProductRepository(private val productDataSource: ProductDataSource) {

    fun getProducts(): LiveData<Resource<List<Category>>> {
        return productDataSource.getProducts()
    }

    fun getProductsByCategory(categoryId: Int, subcategoryId: Int?): LiveData<Resource<List<Product>>> {
        // Both ids are passed through unchanged, including a null subcategoryId.
        return productDataSource.getProductsByCategory(categoryId,subcategoryId)
    }



}
