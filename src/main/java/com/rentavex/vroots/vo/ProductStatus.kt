/*
 * Maps the JSON status strings "1" and "0" to ACTIVE and NON_ACTIVE.
 */
package com.rentavex.vroots.vo

import com.google.gson.annotations.SerializedName

enum class ProductStatus {
    @SerializedName("1")
    ACTIVE,
    @SerializedName("0")
    NON_ACTIVE
}
