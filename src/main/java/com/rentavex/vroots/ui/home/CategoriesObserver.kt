/*
 * Passes each new category list to HomeFragment.showCategories, which rebuilds the pager and tabs
 * from it.
 */
package com.rentavex.vroots.ui.home

import androidx.lifecycle.Observer

import com.rentavex.vroots.vo.Category

internal class CategoriesObserver(private val fragment: HomeFragment) : Observer<List<Category>> {

    override fun onChanged(categories: List<Category>) {
        updateCategories(categories)
    }

    private fun updateCategories(categories: List<Category>) {
        fragment.showCategories(categories)
    }
}
