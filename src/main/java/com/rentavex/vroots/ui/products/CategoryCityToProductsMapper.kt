/*
 * Maps each category-and-city request to the repository's product LiveData; used as a switchMap
 * function, so each new request replaces the previously observed source.
 */
package com.rentavex.vroots.ui.products

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.vo.Product

internal class CategoryCityToProductsMapper(
    private val viewModel: ProductsViewModel
) : Function<CategoryCityParams, LiveData<Resource<List<Product>>>> {

    override fun apply(input: CategoryCityParams): LiveData<Resource<List<Product>>> {
        return viewModel.productRepository.getProductsByCategory(input.categoryId, input.cityId)
    }
}
