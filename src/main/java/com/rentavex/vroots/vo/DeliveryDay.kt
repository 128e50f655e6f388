/*
 * Describes a delivery day with Arabic and English names and the delivery slots nested under it in
 * JSON, which may be absent.
 */
package com.rentavex.vroots.vo

import com.google.gson.annotations.SerializedName
import app.util.AppInitializer
import java.util.Date

data class DeliveryDay(
    @SerializedName("id")
    val id: Int,
    @SerializedName("day_ar")
    val dayAr: String,
    @SerializedName("day_en")
    val dayEn: String,
    @SerializedName("deliverySlots")
    val deliverySlots: List<DeliverySlot>?,
    @SerializedName("created_at")
    val createdAt: Date?,
    @SerializedName("updated_at")
    val updatedAt: Date?
) {
    /**
     * Shows only the day name, picked by the global language flag.
     */
    override fun toString(): String {
        return if (AppInitializer.isArabic) dayAr else dayEn
    }
}
