/*
 * Gson body for account registration; every field is non-null, and uuid is written under the
 * uppercase key "UUID", as in the login requests.
 */
package com.rentavex.vroots.request

import com.google.gson.annotations.SerializedName

data class RegisterRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("UUID")
    val uuid: String,
    @SerializedName("firebaseToken")
    val firebaseToken: String
)
