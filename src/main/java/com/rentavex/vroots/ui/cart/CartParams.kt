package com.rentavex.vroots.ui.cart

import c.d.a.V

/**
 * Tags an event with the cart id under "cart_id" and returns putValue's result so calls can chain.
 */
fun V.putCartId(id: Long): V {
    return putValue("cart_id", id)
}
