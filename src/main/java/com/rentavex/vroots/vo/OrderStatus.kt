/*
 * Order states, which Gson reads and writes as the strings 1 and 2.
 */
package com.rentavex.vroots.vo

import com.google.gson.annotations.SerializedName

enum class OrderStatus {
    @SerializedName("1")
    Initiated,

    @SerializedName("2")
    Delivered
}
