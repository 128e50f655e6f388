/*
 * Time slot selection carrying the fields an order needs, with value equality over all four
 * fields.
 */
package com.rentavex.vroots.ui.checkout

class OrderIT(
    val timeSlotID: Int,
    val day: String,
    val time: String,
    val orderDetails: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other !is OrderIT)) return false
        return (timeSlotID == other.timeSlotID
                && day == other.day
                && time == other.time
                && orderDetails == other.orderDetails)
    }

    /**
     * Combines the fields with a factor of 31, and a null orderDetails adds 0; for example, slot 2
     * starts as 62 plus the hash of day before the further steps.
     */
    override fun hashCode(): Int {
        var result = timeSlotID
        result = 31 * result + day.hashCode()
        result = 31 * result + time.hashCode()
        result = 31 * result + (orderDetails?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OrderIT(timeSlotID=$timeSlotID, day=$day, time=$time, orderDetails=$orderDetails)"
    }
}
