/*
 * Helpers that build analytics properties keyed by the product id and attach visible-item scroll
 * listeners in one call.
 */
package com.rentavex.vroots.ui.products

import androidx.recyclerview.widget.RecyclerView
import com.segment.analytics.Properties
import com.rentavex.vroots.vo.Product

fun Product.getProperties(): Properties {
    return Properties().apply {
        putProductId(id.toString())
    }
}

/**
 * Each call adds another listener, so calling it twice reports every visible item twice.
 */
fun <T> RecyclerView.attachLinearScrollListener(dataSet: () -> List<T>, func: (T) -> Unit) {
    addOnScrollListener(LinearVisibleItemsListener(this, func, dataSet))
}

fun <T> RecyclerView.attachGridScrollListener(dataSet: () -> List<T>, func: (T) -> Unit) {
    addOnScrollListener(GridVisibleItemsListener(this, func, dataSet))
}
