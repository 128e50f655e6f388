/*
 * Tracks a product-viewed analytics event carrying the product id and its display order.
 */
package com.rentavex.vroots.ui.products

import com.rentavex.vroots.vo.Product

internal class ProductViewedAction(
    private val fragment: ProductsListFragment
) : (Product) -> Unit {

    override fun invoke(product: Product) = onProductViewed(product)

    internal fun onProductViewed(product: Product) {
        fragment.analytics.track("Product Item Viewed", product.getProperties().also {
            it.putValue("displayOrder", product.displayOrder)
        })
    }
}
