/*
 * Holds one category record as Gson maps it from snake_case JSON keys. It carries English and
 * Arabic names and descriptions, separate images for mobile and web, and a nullable parent id that
 * lets one category sit under another.
 */
package com.rentavex.vroots.vo

import com.google.gson.annotations.SerializedName
import java.util.Date

data class Category(
    @SerializedName("id")
    val id: Int,

    @SerializedName("name_en")
    val nameEn: String?,

    @SerializedName("name_ar")
    val nameAr: String?,

    @SerializedName("description_en")
    val descriptionEn: String?,

    @SerializedName("description_ar")
    val descriptionAr: String?,

    @SerializedName("parent_category_id")
    val parentCategoryId: Int?,

    @SerializedName("mobile_image")
    val mobileImage: String?,

    @SerializedName("web_image")
    val webImage: String?,

    @SerializedName("status")
    val status: Int?,

    @SerializedName("code")
    val code: String?,

    @SerializedName("display_order")
    val displayOrder: Int?,

    @SerializedName("created_at")
    val createdAt: Date?,

    @SerializedName("updated_at")
    val updatedAt: Date?
) {
    /**
     * Prints every field, but with shortened labels for the descriptions, the parent id and the
     * mobile image. The text therefore differs from the default data class output, while equals
     * and hashCode still come from all constructor fields.
     */
    override fun toString(): String {
        return "Category(id=$id, " +
                "nameEn=$nameEn, " +
                "nameAr=$nameAr, " +
                "descEn=$descriptionEn, " +
                "descAr=$descriptionAr, " +
                "parentCatId=$parentCategoryId, " +
                "mobImage=$mobileImage, " +
                "webImage=$webImage, " +
                "status=$status, " +
                "code=$code, " +
                "displayOrder=$displayOrder, " +
                "createdAt=$createdAt, " +
                "updateAt=$updatedAt)"
    }
}
