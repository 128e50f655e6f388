/*
 * Gson body sending VersionNumber, which defaults to 1500, the same value as DeviceInfo's
 * versionCode.
 */
package com.rentavex.vroots.request

import com.google.gson.annotations.SerializedName

data class VersionRequest(
    @SerializedName("VersionNumber")
    val versionNumber: Int = 1500
)
