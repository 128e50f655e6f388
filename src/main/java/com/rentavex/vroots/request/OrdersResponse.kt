/*
 * Gson wrapper for JSON whose single order object sits under the key "order".
 */
package com.rentavex.vroots.request

import com.rentavex.vroots.vo.Order
import com.google.gson.annotations.SerializedName

data class OrdersResponse (
    @SerializedName("order")
    var order: Order
)
