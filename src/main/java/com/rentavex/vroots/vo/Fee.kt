/*
 * Represents a charge tied to a region and read from JSON. Order adds the numeric value of each
 * fee to its subtotal, and isShown is a flag parsed from is_shown.
 */
package com.rentavex.vroots.vo

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Fee(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name_ar")
    val nameAr: String?,

    @SerializedName("name_en")
    val nameEn: String?,

    @SerializedName("description_en")
    val descriptionEn: String?,

    @SerializedName("value")
    val value: Double,

    @SerializedName("region_id")
    val regionId: Int,

    @SerializedName("key")
    val key: String?,

    @SerializedName("is_shown")
    val isShown: Boolean,

    @SerializedName("created_at")
    val createdAt: Date?,

    @SerializedName("updated_at")
    val updatedAt: Date?
) {
    /**
     * Prints every field for logging, including value and the shown flag. Unlike City, it does not
     * pick a name by language.
     */
    override fun toString(): String {
        return "Fee(" +
                "id=$id, " +
                "nameAr=$nameAr, " +
                "nameEn=$nameEn, " +
                "descEn=$descriptionEn, " +
                "value=$value, " +
                "regionID=$regionId, " +
                "key=$key, " +
                "isShowen=$isShown, " +
                "createdAt=$createdAt, " +
                "updatedAt=$updatedAt)"
    }
}
