/*
 * Maps a cart item to an order line from its selected unit's id, its quantity and its total price.
 */
package com.rentavex.vroots.ui.checkout

import com.rentavex.vroots.vo.CartItem
import com.rentavex.vroots.vo.OrderItem

fun CartItem.toOrderItem(): OrderItem {
    // Throws when no unit is selected.
    val productUnit = product.selectedUnit!!
    val productUnitId = productUnit.id
    val quantity = this.quantity
    val totalPrice = this.getTotalPrice()
    return OrderItem(productUnitId, quantity, totalPrice, null)
}
