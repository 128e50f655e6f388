/*
 * Gson login body keyed by fb_account_id, with profile fields, the device UUID and a Firebase
 * token; under default Gson settings a null mobile is left out of the JSON.
 */
package com.rentavex.vroots.request

import com.google.gson.annotations.SerializedName

data class LoginFBRequest(
    @SerializedName("name")
    val name: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("fb_account_id")
    val fbAccountId: String,
    @SerializedName("UUID")
    val uuid: String,
    @SerializedName("firebaseToken")
    val firebaseToken: String,
)
