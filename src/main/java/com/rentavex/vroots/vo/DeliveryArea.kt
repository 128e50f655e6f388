/*
 * Holds one delivery area as read from JSON, with each field bound to its key through
 * SerializedName. toString gives the Arabic or English name, chosen by AppInitializer.isArabic
 * when it is called. equals and hashCode cover the same nine fields, so two areas match only when
 * ids, names, coordinates, city, fee and both timestamps are all equal.
 */
package com.rentavex.vroots.vo

import app.util.AppInitializer
import com.google.gson.annotations.SerializedName
import java.util.Date

class DeliveryArea {
    @SerializedName("id")
    var id: Int = 0
    @SerializedName("name_en")
    var nameEn: String = ""
    @SerializedName("latitude")
    var latitude : Double? = null
    @SerializedName("longitude")
    var longitude : Double? = null
    @SerializedName("name_ar")
    var nameAr : String = ""
    @SerializedName("city_id")
    var cityId = 0
    @SerializedName("delivery_fees")
    private var deliveryFees: Int? = null

    @SerializedName("created_at")
    private var createdAt: Date? = null

    @SerializedName("updated_at")
    private var updatedAt: Date? = null

    /**
     * The language is read on every call, so a label built from this object follows the current
     * AppInitializer.isArabic value.
     */
    override fun toString(): String {
        return if (AppInitializer.isArabic) nameAr else nameEn
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DeliveryArea) return false

        // The is check above already ruled out null, so that!! cannot throw.
        val that = other as DeliveryArea?

        if (id != that!!.id) return false
        if (nameEn != that.nameEn) return false
        if (latitude != that.latitude) return false
        if (longitude != that.longitude) return false
        if (nameAr != that.nameAr) return false
        if (cityId != that.cityId) return false
        if (deliveryFees != that.deliveryFees) return false
        if (createdAt != that.createdAt) return false
        return updatedAt == that.updatedAt
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + nameEn.hashCode()
        // Kotlin's hashCode on a nullable Double gives 0 for null, so a missing coordinate is
        // hashed without a null check.
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + nameAr.hashCode()
        result = 31 * result + cityId
        result = 31 * result + (deliveryFees?.hashCode() ?: 0)
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updatedAt?.hashCode() ?: 0)
        return result
    }


}
