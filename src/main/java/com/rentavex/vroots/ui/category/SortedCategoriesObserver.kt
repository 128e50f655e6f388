/*
 * Writes each successful category result into the mediator as a new list sorted by display order,
 * while other states leave the last list in place.
 */
package com.rentavex.vroots.ui.category

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.vo.Category

internal class SortedCategoriesObserver(
    private val liveData: MediatorLiveData<List<Category>>
): Observer<Resource<List<Category>>> {
    override fun onChanged(t: Resource<List<Category>>?) {
        // A null resource throws here.
        handleCategories(t!!)
    }

    private fun handleCategories(resource: Resource<List<Category>>) {
        when(resource.status) {
            Status.SUCCESS -> {
                // sortedWith is stable, so categories sharing a display order keep their
                // repository order; data must be non-null on success.
                val sortedList = resource.data!!.sortedWith(CategoryComparator())
                liveData.value = sortedList
            }
            else -> { }
        }
    }
}
