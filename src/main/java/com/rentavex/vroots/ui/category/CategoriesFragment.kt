/*
 * Loads sorted categories through CategoriesViewModel and forwards each emitted list into
 * HomeViewModel's categories, starting once the host activity is created.
 */
package com.rentavex.vroots.ui.category

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.rentavex.vroots.ui.home.HomeViewModel
import dagger.android.support.DaggerFragment

class CategoriesFragment : DaggerFragment() {

    /**
     * Must be assigned before onActivityCreated runs, or the provider calls throw.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var categoriesViewModel: CategoriesViewModel

    internal lateinit var homeViewModel: HomeViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        categoriesViewModel = ViewModelProviders.of(this, viewModelFactory).get(CategoriesViewModel::class.java)

        // Set before the observer is attached, because HomeCategoriesObserver reads this field
        // whenever a list arrives; this instance is scoped to this fragment.
        homeViewModel = ViewModelProviders.of(this, viewModelFactory).get(HomeViewModel::class.java)

        //Push the categories to the Home screen
        categoriesViewModel.categories.observe(this, HomeCategoriesObserver(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
    }
}
