/*
 * Declares product lookups: all categories, or the products of one category with an optional
 * subcategory.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.vo.Category
import com.rentavex.vroots.vo.Product

interface ProductDataSource {

    fun getProducts(): LiveData<Resource<List<Category>>>
    fun getProductsByCategory(categoryId: Int, subcategoryId: Int?): LiveData<Resource<List<Product>>>



}
