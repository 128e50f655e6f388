/*
 * Carries an order and its items. Defaults let one be built from only the user, address, slot,
 * date, time, notes and items, which leaves number, timestamps, status object, subtotal and fees
 * null and sets the status to Initiated. Gson writes that enum under order_status_id as its
 * serialized name, and the total property sums the subtotal and every fee value.
 */
package com.rentavex.vroots.vo

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * For example, a subtotal of 20.0 with fees of 2.5 and 1.0 gives a total of 23.5. With no fee list
 * the total equals the subtotal, and with no subtotal it is null whatever the fees are.
 */
data class Order(
    @SerializedName("id")
    val id: Int?,

    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("order_number")
    val orderNumber: String? = null,

    @SerializedName("user_address_id")
    val userAddressId: Int,

    @SerializedName("order_status_id")
    val orderStatusId: OrderStatus? = OrderStatus.Initiated,

    @SerializedName("notes")
    val notes: String?,

    @SerializedName("delivery_slot_id")
    val deliverySlotId: Int,

    @SerializedName("selected_slot_date")
    val selectedSlotDate: String,

    @SerializedName("selected_slot_time")
    val selectedSlotTime: String,

    @SerializedName("orderItems")
    val orderItems: List<OrderItem>,

    @SerializedName("created_at")
    val createdAt: Date? = null,

    @SerializedName("updated_at")
    val updatedAt: Date? = null,

    @SerializedName("order_status")
    val orderStatus: OrderStatusObj? = null,

    @SerializedName("order_subtotal")
    val orderSubtotal: Double? = null,

    @SerializedName("order_cart_settings")
    val orderCartSettings: List<Fee>? = null
) {
    // Subtotal plus the values of all fees; null when there is no subtotal
    val total: Double?
        get() = orderSubtotal?.plus(
            orderCartSettings?.fold(0.0) { acc, fee -> acc + fee.value } ?: 0.0
        )

    /**
     * Nested items and fees appear through their own toString methods, and the computed total
     * property is not printed.
     */
    override fun toString(): String {
        return "Order(" +
                "id=$id, " +
                "userId=$userId, " +
                "orderNumber=$orderNumber, " +
                "userAddressId=$userAddressId, " +
                "orderStatusId=$orderStatusId, " +
                "orderNotes=$notes, " +
                "deliverySlotId=$deliverySlotId, " +
                "selectedSlotDate=$selectedSlotDate, " +
                "selectedSlotTime=$selectedSlotTime, " +
                "orderItems=$orderItems, " +
                "createdAt=$createdAt, " +
                "updatedAt=$updatedAt, " +
                "order_status=$orderStatus, " +
                "total=$orderSubtotal, " +
                "fees=$orderCartSettings)"
    }
}
