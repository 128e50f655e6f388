/*
 * Supplies one tab page per category, in list order. Each page is a ProductsListFragment built
 * from that category's id. Its title is the Arabic or English name, chosen by
 * AppInitializer.isArabic.
 */
package com.rentavex.vroots.ui.home

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import app.util.AppInitializer
import com.rentavex.vroots.ui.products.ProductsListFragment
import com.rentavex.vroots.vo.Category

class CategoryPagerAdapter(private val categories: List<Category>, fm: FragmentManager): FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return categories.size
    }

    /**
     * FragmentPagerAdapter calls this only when no fragment exists yet for the position. Pages it
     * has created stay in the fragment manager.
     */
    override fun getItem(position: Int): Fragment {
        return ProductsListFragment.newInstance(categories[position].id)
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if(AppInitializer.isArabic) categories[position].nameAr else categories[position].nameEn
    }
}
