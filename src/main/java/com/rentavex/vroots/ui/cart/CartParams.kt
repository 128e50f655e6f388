/*
 * Adds the cart id under "cart_id" and returns the properties for chaining.
 */
package com.rentavex.vroots.ui.cart

import com.segment.analytics.Properties

fun Properties.putCartId(id: Long): Properties {
    return putValue("cart_id", id)
}
