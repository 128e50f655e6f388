/*
 * Exposes the repository's categories as a plain list sorted by display order, dropping loading
 * and error states.
 */
package com.rentavex.vroots.ui.category

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import app.resource.Resource
import com.rentavex.vroots.repository.ProductRepository
import com.rentavex.vroots.vo.Category

class CategoriesViewModel(productRepository: ProductRepository): ViewModel() {

    private val categoriesSource: LiveData<Resource<List<Category>>> = productRepository.getProducts()

    val categories: MediatorLiveData<List<Category>> = MediatorLiveData()

    init {
        // The mediator only pulls from the source while categories itself has an active observer.
        categories.addSource(categoriesSource, SortedCategoriesObserver(categories))
    }
}
