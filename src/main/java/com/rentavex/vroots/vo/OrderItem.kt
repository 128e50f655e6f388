/*
 * Describes one line of an order: a product unit id with a fractional quantity and a price. It
 * also carries optional product and unit names in two languages and an image URL.
 */
package com.rentavex.vroots.vo

import com.google.gson.annotations.SerializedName

data class OrderItem(
    @SerializedName("product_unit_id")
    val productUnitId: Int,
    @SerializedName("quantity")
    val quantity: Double,
    @SerializedName("price")
    val price: Double,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("product_name")
    val productName: String? = null,
    @SerializedName("product_name_en")
    val productNameEn: String? = null,
    @SerializedName("product_unit_name")
    val productUnitName: String? = null,
    @SerializedName("product_unit_name_en")
    val productUnitNameEn: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null
) {
    /**
     * Prints all fields with item-prefixed labels, and Order's toString repeats this text for each
     * of its items.
     */
    override fun toString(): String {
        return "OrderItem(" +
                "productUnitId=$productUnitId, " +
                "itemQuantity=$quantity, " +
                "itemPrice=$price, " +
                "itemNotes=$notes, " +
                "productName=$productName, " +
                "productNameEn=$productNameEn, " +
                "productUnitName=$productUnitName, " +
                "productUnitNameEn=$productUnitNameEn, " +
                "imageURL=$imageUrl)"
    }

    /**
     * Declares no members of its own, but lets companion extensions be called as OrderItem.name.
     */
    companion object
}
