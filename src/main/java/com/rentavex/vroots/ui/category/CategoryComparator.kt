/*
 * Ascending comparison used to sort category lists, so an order of 2 sorts before 5.
 */
package com.rentavex.vroots.ui.category

import com.rentavex.vroots.vo.Category
import java.util.Comparator

// Orders categories by their display order
class CategoryComparator<T>: Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        // Both arguments are cast to Category, so any other type throws ClassCastException.
        return compareValues((o1 as Category).displayOrder, (o2 as Category).displayOrder)
    }
}
