/*
 * Gson body that sets whether address id is the default for user userId.
 */
package com.rentavex.vroots.request

import com.google.gson.annotations.SerializedName

data class DefaultAddressRequest(
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_default")
    val is_default: Boolean,
    @SerializedName("userId")
    val userId: Int
)
