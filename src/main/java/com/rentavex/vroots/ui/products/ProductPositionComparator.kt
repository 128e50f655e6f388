/*
 * Orders products by ascending display order; compareValues sorts a null value before any non-null
 * one.
 */
package com.rentavex.vroots.ui.products

import com.rentavex.vroots.vo.Product
import java.util.Comparator

class ProductPositionComparator : Comparator<Product> {

    override fun compare(product1: Product, product2: Product): Int {
        return compareValues(product1.displayOrder, product2.displayOrder)
    }
}
