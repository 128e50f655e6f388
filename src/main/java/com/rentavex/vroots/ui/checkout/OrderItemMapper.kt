package com.rentavex.vroots.ui.checkout

import androidx.arch.core.util.Function
import com.rentavex.vroots.vo.CartItem
import com.rentavex.vroots.vo.OrderItem

/**
 * Converts a cart list into a fresh ArrayList of order lines, one per item in the same order; an
 * empty list gives an empty result.
 */
object OrderItemMapper: Function<List<CartItem>, ArrayList<OrderItem>> {
    override fun apply(input: List<CartItem>): ArrayList<OrderItem> {

        val items = ArrayList<OrderItem>()

        for (item in input) {
            items.add(item.toOrderItem())
        }

        return items
    }
}
