/*
 * Gson body for mobile-and-password login, sending the device UUID and Firebase token; a null
 * userType is dropped under default Gson settings.
 */
package com.rentavex.vroots.request

import com.google.gson.annotations.SerializedName

data class LoginRequest(
    @SerializedName("mobile")
    val mobile: String,
    @SerializedName("password")
    val password: String,
    @SerializedName("UUID")
    val uuid: String,
    @SerializedName("firebaseToken")
    val firebaseToken: String,
    @SerializedName("userType")
    val userType: String?,
)
