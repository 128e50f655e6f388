/*
 * Supplies the products the fragment's list adapter currently holds, looked up afresh on each
 * call; it throws if the fragment has no view or the adapter is not a ProductsAdapter.
 */
package com.rentavex.vroots.ui.products

import androidx.recyclerview.widget.RecyclerView
import com.rentavex.vroots.ViewIds
import com.rentavex.vroots.vo.Product

internal class AdapterItemsProvider(
    private val fragment: ProductsListFragment
) : () -> List<Product> {

    override fun invoke(): List<Product> =
        (fragment.requireView().findViewById<RecyclerView>(ViewIds.list).adapter as ProductsAdapter).products
}
