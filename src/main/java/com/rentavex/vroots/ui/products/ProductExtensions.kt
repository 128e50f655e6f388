package com.rentavex.vroots.ui.products

import androidx.recyclerview.widget.RecyclerView
import c.d.a.V
import com.rentavex.vroots.vo.Product

/**
 * Builds tracking properties keyed only by the product id, as text.
 */
fun Product.toProperties(): V {
    return V().apply {
        d(id.toString())
    }
}

/**
 * The data set is read on each scroll, so later list changes are seen.
 */
fun <T> RecyclerView.attachLinearScrollListener(dataSet: () -> List<T>, func: (T) -> Unit) {
    addOnScrollListener(LinearVisibleItemsListener(this, func, dataSet))
}

fun <T> RecyclerView.attachGridScrollListener(dataSet: () -> List<T>, func: (T) -> Unit) {
    addOnScrollListener(GridVisibleItemsListener(this, func, dataSet))
}
