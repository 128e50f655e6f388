/*
 * Gson-mapped user delivery address; each property reads the JSON key given in its annotation.
 * City, region and the default flag are required constructor arguments, and everything else is
 * optional. Addresses can also be built locally from a DeliveryArea with only the ids and the
 * default flag set.
 */
package com.rentavex.vroots.vo

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * isSelected is the only var, and because it is a constructor property it takes part in equals and
 * hashCode, so toggling it changes equality.
 */
data class Address(
    @SerializedName(value = "id") val addressId: Int? = null,
    @SerializedName(value = "address_title") val addressTitle: String? = null,
    @SerializedName(value = "address_details") val addressDetails: String? = null,
    @SerializedName(value = "city_id") val cityId: Int,
    @SerializedName(value = "region_id") val regionId: Int,
    @SerializedName(value = "city_name_en") val cityNameEn: String? = null,
    @SerializedName(value = "city_name_ar") val cityNameAr: String? = null,
    @SerializedName(value = "region_name_en") val regionNameEn: String? = null,
    @SerializedName(value = "region_name_ar") val regionNameAr: String? = null,
    @SerializedName(value = "is_default") val isDefault: Boolean,
    @SerializedName(value = "apartment_code") val apartmentCode: String? = null,
    @SerializedName(value = "latitude") val latitude: Double? = null,
    @SerializedName(value = "longitude") val longitude: Double? = null,
    @SerializedName(value = "userId") val userId: Int? = null,
    @SerializedName(value = "deleted") val deleted: Boolean? = null,
    @SerializedName(value = "created_at") val createdAt: Date? = null,
    @SerializedName(value = "updated_at") val updatedAt: Date? = null,
    @SerializedName(value = "selected") var isSelected: Boolean = false
) {

    /**
     * A missing title prints as an empty string rather than "null".
     */
    override fun toString(): String = addressTitle?:""

    companion object {

        fun create(region: DeliveryArea, isDefault: Boolean): Address = Address(
            cityId = region.cityId,
            regionId = region.id,
            isDefault = isDefault
        )
    }
}
