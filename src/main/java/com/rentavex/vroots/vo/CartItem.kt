/*
 * Tracks a cart quantity for one product's selected unit, moving in unit steps and copying each
 * change into product.selectedQuantity. Construction adds one step, so a product with no available
 * quantity throws.
 */
package com.rentavex.vroots.vo

import com.segment.analytics.Properties
import com.google.gson.annotations.SerializedName

class CartItem constructor(@SerializedName("product") val product: Product) {

    @SerializedName("quantity")
    var quantity = 0.0
        private set

    init {
        increase()
    }

    fun decrease() {
        // The quantity is floored at zero and saved before the check, so removing the last step
        // records zero and still throws.
        quantity = Math.max(0.0, quantity - product.selectedUnit!!.step)
        product.selectedQuantity = quantity

        if (quantity <= 0)
            throw IllegalDecreaseProductException("cannot decrease ${product.nameEn} product more than ${product.selectedUnit!!.step}")
    }

    fun getTotalPrice(): Double {
        val unitPrice = product.selectedUnit!!.priceAfterDiscount ?: product.selectedUnit!!.price

        return unitPrice * quantity
    }

    fun increase() {
        if (product.maxQuantity <= 0) {
            if (quantity <= 0.0)
                throw IllegalAddProductException("cannot add ${product.nameEn} product to cart item")
            else
                throw IllegalAddProductException("cannot increase ${product.nameEn} product more than ${product.selectedUnit!!.step}")
        }

        // The quantity is capped at maxQuantity: step 0.75 from 1.5 with a max of 2 gives 2, and
        // further increases stay at 2 without an error.
        quantity = Math.min(product.maxQuantity, (quantity + product.selectedUnit!!.step))

        product.selectedQuantity = quantity
    }

    fun reset() {
        this.quantity = 0.0
        product.selectedQuantity = quantity
    }

    fun toOrderLine(): Properties.Product = Properties.Product(
        product.id.toString(),
        product.sku,
        product.selectedUnit!!.priceAfterDiscount ?: product.selectedUnit!!.price
    )

}
