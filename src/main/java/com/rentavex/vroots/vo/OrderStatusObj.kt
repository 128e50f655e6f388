/*
 * Gson-mapped order status holding an optional id and status name.
 */
package com.rentavex.vroots.vo

import com.google.gson.annotations.SerializedName

data class OrderStatusObj(

    @SerializedName(value = "id") val id: Int? = null,
    @SerializedName(value = "status_name") val status_name: String? = null

)
