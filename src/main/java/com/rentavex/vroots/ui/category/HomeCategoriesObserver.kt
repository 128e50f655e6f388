/*
 * Forwards each received value, treated as a category list, into the fragment's home view model.
 */
package com.rentavex.vroots.ui.category

import androidx.lifecycle.Observer
import com.rentavex.vroots.vo.Category

internal class HomeCategoriesObserver<T>(
    private val fragment: CategoriesFragment
): Observer<T> {
    override fun onChanged(t: T) {
        pushCategories(t as List<Category>)
    }

    private fun pushCategories(categories: List<Category>) {
        // postValue may be called off the main thread, and rapid posts collapse to the last one.
        fragment.homeViewModel.categories.postValue(categories)
    }
}
