/*
 * Holds one delivery time slot as read from JSON. toString returns the Arabic or English slot
 * name, chosen by AppInitializer.isArabic. fromTime and toTime stay as raw strings and are never
 * parsed here. equals and hashCode cover the same nine fields, so they agree on which slots are
 * equal.
 */
package com.rentavex.vroots.vo

import app.util.AppInitializer
import com.google.gson.annotations.SerializedName
import java.util.Date

class DeliverySlot {
    @SerializedName("id")
    var id: Int = 0

    @SerializedName("delivery_slot_name_ar")
    var deliverySlotNameAr: String = ""

    @SerializedName("delivery_slot_name_en")
    var deliverySlotNameEn: String = ""

    @SerializedName("from_time")
    var fromTime: String? = null

    @SerializedName("to_time")
    var toTime: String? = null


    /**
     * Read from is_active and kept apart from isEnabled, which comes from the enabled key; neither
     * flag is derived from the other.
     */
    @SerializedName("is_active")
    var isActive = false

    @SerializedName("created_at")
    private var createdAt: Date? = null

    /**
     * Private with no accessor here; it is read only by equals and hashCode.
     */
    @SerializedName("updated_at")
    private var updateAt: Date? = null

    @SerializedName("enabled")
    var isEnabled: Boolean = false

    override fun toString(): String {
        return if (AppInitializer.isArabic) deliverySlotNameAr else deliverySlotNameEn
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Once this check passes, other is non-null, so the that!! below cannot throw.
        if (other !is DeliverySlot) return false

        val that = other as DeliverySlot?

        if (id != that!!.id) return false
        if (deliverySlotNameAr != that.deliverySlotNameAr) return false
        if (deliverySlotNameEn != that.deliverySlotNameEn) return false
        if (fromTime != that.fromTime) return false
        if (toTime != that.toTime) return false
        if (isActive != that.isActive) return false
        if (createdAt != that.createdAt) return false
        if (updateAt != that.updateAt) return false
        return isEnabled == that.isEnabled
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + deliverySlotNameAr.hashCode()
        result = 31 * result + deliverySlotNameEn.hashCode()
        result = 31 * result + (fromTime?.hashCode() ?: 0)
        result = 31 * result + (toTime?.hashCode() ?: 0)
        // Booleans add 1 for true and 0 for false. For example, id 5 with all strings and dates
        // null gives 5 after the first line, then each step multiplies by 31 and adds that field's
        // part.
        result = 31 * result + if (isActive) 1 else 0
        result = 31 * result + (createdAt?.hashCode() ?: 0)
        result = 31 * result + (updateAt?.hashCode() ?: 0)
        result = 31 * result + if (isEnabled) 1 else 0
        return result
    }


}
