/*
 * Models a city in an optional province, with English and Arabic names read from JSON.
 */
package com.rentavex.vroots.vo

import com.google.gson.annotations.SerializedName
import app.util.AppInitializer
import java.util.Date

data class City(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name_en")
    val nameEn: String,
    @SerializedName("name_ar")
    val nameAr: String,
    @SerializedName("province_id")
    val provinceId: Int?,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("updated_at")
    val updatedAt: Date?
) {
    /**
     * Any view that renders a City through toString shows only its name in the current app
     * language.
     */
    override fun toString(): String {
        return if (AppInitializer.isArabic) nameAr else nameEn
    }
}
