/*
 * A string key and value read from JSON; either may be null.
 */
package com.rentavex.vroots.vo

import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("key")
    val key: String?,
    @SerializedName("value")
    val value: String?,
) {
    override fun toString(): String {
        return "Config(" +
                "key=$key, " +
                "value=$value)"
    }
}
