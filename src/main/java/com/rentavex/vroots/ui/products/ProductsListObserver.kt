/*
 * Hands each new product list to the fragment's adapter by replacing its products property.
 */
package com.rentavex.vroots.ui.products

import androidx.lifecycle.Observer
import com.rentavex.vroots.vo.Product

internal class ProductsListObserver(
    private val fragment: ProductsListFragment
) : Observer<List<Product>> {

    override fun onChanged(products: List<Product>) = onProductsChanged(products)

    internal fun onProductsChanged(products: List<Product>) {
        fragment.adapter.products = products
    }
}
