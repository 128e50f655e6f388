/*
 * Serves product requests by creating a resource for each call and returning its LiveData. Each
 * resource receives this object and reads its internal vrootsService.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.resource.Resource
import app.util.NetworkUtils
import com.rentavex.vroots.api.VrootsService
import com.rentavex.vroots.vo.Category
import com.rentavex.vroots.vo.Product

class ProductDataSourceImpl(
    private val networkUtils: NetworkUtils,
    internal val vrootsService: VrootsService
) : ProductDataSource {

    override fun getProducts(): LiveData<Resource<List<Category>>> {


        return ProductCategoriesResource(
            this,
            networkUtils
        ).asLiveData()
    }

    /**
     * A null subcategoryId is passed through to the resource as null.
     */
    override fun getProductsByCategory(categoryId: Int, subcategoryId: Int?): LiveData<Resource<List<Product>>> {

        return ProductsByCategoryResource(
            this,
            categoryId,
            subcategoryId,
            networkUtils
        ).asLiveData()
    }
}
