/*
 * Drives the product list: a category-and-city request feeds a switchMap to the repository, and
 * its Resource stream feeds both the filtered product list and the failure events. Address changes
 * from the data sources reissue the request with the new city, while loadProducts sets the
 * category. Loading state is written by the list mapper as a side effect of mapping.
 */
package com.rentavex.vroots.ui.products

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.resource.Event
import com.rentavex.vroots.factory.network.DataSources
import com.rentavex.vroots.repository.ProductRepository
import com.rentavex.vroots.vo.Address

class ProductsViewModel(
    internal val productRepository: ProductRepository,
    private val objectMapper: DataSources
) : ViewModel() {

    /**
     * Nothing loads until a category is set, because an address change alone only reuses an
     * existing category.
     */
    private val requestParams = MediatorLiveData<CategoryCityParams>().apply {
        addSource(objectMapper.itemLiveData, AddressChangeObserver(this@ProductsViewModel))
    }
    /**
     * Setting requestParams, even to an equal value, calls the repository again.
     */
    private val productsSource = Transformations.switchMap(requestParams, CategoryCityToProductsMapper(this))
    val loadingState = MutableLiveData<Boolean>()
    /**
     * Written by ResourceStateObserver and by ActiveProductsMapper, the latter only while products
     * is observed.
     */
    internal val failureEventSource = MediatorLiveData<Event<Boolean>>().apply {
        addSource(productsSource, ResourceStateObserver(this@ProductsViewModel))
    }
    val failureEvents: LiveData<Event<Boolean>>
        get() = failureEventSource

    /**
     * The mapper runs only while products has an active observer, so loading state updates depend
     * on that observer.
     */
    val products = Transformations.map(productsSource, ActiveProductsMapper(this))

    fun loadProducts(categoryId: Int? = null, address: Address? = null) {
        // The city comes only from the address, so loadProducts(5) requests category 5 with a null
        // city.
        requestProducts(categoryId, address?.cityId)
    }

    // Falls back to the current category when none is given
    private fun requestProducts(categoryId: Int?, cityId: Int?) {
        (categoryId ?: requestParams.value?.categoryId)?.let { id ->
            requestParams.value = CategoryCityParams(id, cityId)
        }
    }
}
