/*
 * Holds one sellable unit of a product as read from JSON: names, descriptions, price, optional
 * discounted price, currency labels, image and quantity step. productId refers back to the owning
 * Product. isMain marks the units that Product.selectedUnit may fall back to. isDiscounted
 * compares the discounted price against price, while hasDiscount is kept as a separate flag.
 * equals and hashCode cover all twenty fields in the same order, so they agree with each other.
 */
package com.rentavex.vroots.vo

import app.core.common.util.Transformations
import com.google.gson.annotations.SerializedName
import java.util.Date

class ProductUnit {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("unit_name_ar")
    var unitNameAr: String? = null

    @SerializedName("unit_name_en")
    var unitNameEn: String? = null

    @SerializedName("description_en")
    var descEn: String? = null

    @SerializedName("description_ar")
    var descAr: String? = null

    @SerializedName("product_id")
    var productId: Int = 0

    @SerializedName("code")
    var code: String? = null

    @SerializedName("price")
    var price: Double = 0.toDouble()

    @SerializedName("price_after_discount")
    @JvmField var priceAfterDiscount: Double? = null

    /**
     * Product.selectedUnit reads this flag when no unit has been chosen; the last unit with it set
     * is used.
     */
    @SerializedName("is_main")
    var isMain: Boolean = false

    /**
     * Kept as sent by the JSON; isDiscounted does not consult it.
     */
    @SerializedName("has_discount")
    var hasDiscount: Boolean = false

    @SerializedName("cost")
    private var cost: Double? = null

    @SerializedName("status")
    private var status: ProductStatus? = null

    @SerializedName("discount_price_end_date")
    private var discountPriceEndDate: Date? = null

    @SerializedName("image")
    @JvmField var image: String? = null

    /**
     * Starts at 1.0, which stays when the key is absent because Gson can use the no-argument
     * constructor.
     */
    @SerializedName("step")
    var step: Double = 1.0

    @SerializedName("currency_en")
    var currencyEn: String? = null

    @SerializedName("currency_ar")
    var currencyAr: String? = null

    @SerializedName("created_at")
    var createdAt: Date? = null

    @SerializedName("updated_at")
    var updatedAt: Date? = null


    fun getPriceAfterDiscount(): Double? {
        return priceAfterDiscount
    }

    /**
     * False when there is no price_after_discount. Otherwise true when the prices differ, by
     * Transformations.isDoubleEquals on the discounted and list prices, which allows a tolerance
     * rather than an exact match.
     */
    val isDiscounted: Boolean
        get() {
            return if (priceAfterDiscount != null)
                // For example, with price 10.0, a priceAfterDiscount of 10.0 gives false and 8.0
                // gives true. A null discounted price yields false before any comparison.
                !Transformations.isDoubleEquals(priceAfterDiscount!!, price)
            else
                false
        }

    fun getImage(): String? {
        return image
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProductUnit) return false

        val that = other as ProductUnit?

        if (id != that!!.id) return false
        if (if (unitNameAr != null) unitNameAr != that.unitNameAr else that.unitNameAr != null)
            return false
        if (if (unitNameEn != null) unitNameEn != that.unitNameEn else that.unitNameEn != null)
            return false
        if (if (descEn != null) descEn != that.descEn else that.descEn != null)
            return false
        if (if (descAr != null) descAr != that.descAr else that.descAr != null)
            return false
        if (productId != that.productId) return false
        if (if (code != null) code != that.code else that.code != null) return false
        // Double.compare on price and step lines up with the doubleToLongBits hashing in hashCode.
        if (java.lang.Double.compare(that.price, price) != 0) return false
        if (if (priceAfterDiscount != null)
                priceAfterDiscount != that.priceAfterDiscount
            else
                that.priceAfterDiscount != null
        ) return false
        if (isMain != that.isMain) return false
        if (hasDiscount != that.hasDiscount) return false
        if (if (cost != null) cost != that.cost else that.cost != null) return false
        if (status != that.status) return false
        if (if (discountPriceEndDate != null)
                discountPriceEndDate != that.discountPriceEndDate
            else
                that.discountPriceEndDate != null
        ) return false
        if (if (image != null) image != that.image else that.image != null) return false
        if (java.lang.Double.compare(that.step, step) != 0) return false
        if (if (currencyEn != null) currencyEn != that.currencyEn else that.currencyEn != null)
            return false
        if (if (currencyAr != null) currencyAr != that.currencyAr else that.currencyAr != null)
            return false
        if (if (createdAt != null) createdAt != that.createdAt else that.createdAt != null)
            return false
        return if (updatedAt != null) updatedAt == that.updatedAt else that.updatedAt == null

    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + if (unitNameAr != null) unitNameAr!!.hashCode() else 0
        result = 31 * result + if (unitNameEn != null) unitNameEn!!.hashCode() else 0
        result = 31 * result + if (descEn != null) descEn!!.hashCode() else 0
        result = 31 * result + if (descAr != null) descAr!!.hashCode() else 0
        result = 31 * result + productId
        result = 31 * result + if (code != null) code!!.hashCode() else 0
        var temp = java.lang.Double.doubleToLongBits(price)
        result = 31 * result + (temp xor temp.ushr(32)).toInt()
        result =
            31 * result + if (priceAfterDiscount != null) priceAfterDiscount!!.hashCode() else 0
        result = 31 * result + if (isMain) 1 else 0
        result = 31 * result + if (hasDiscount) 1 else 0
        result = 31 * result + if (cost != null) cost!!.hashCode() else 0
        result = 31 * result + if (status != null) status!!.hashCode() else 0
        result = 31 * result + if (discountPriceEndDate != null)
            discountPriceEndDate!!.hashCode()
        else
            0
        result = 31 * result + if (image != null) image!!.hashCode() else 0
        temp = java.lang.Double.doubleToLongBits(step)
        result = 31 * result + (temp xor temp.ushr(32)).toInt()
        result = 31 * result + if (currencyEn != null) currencyEn!!.hashCode() else 0
        result = 31 * result + if (currencyAr != null) currencyAr!!.hashCode() else 0
        result = 31 * result + if (createdAt != null) createdAt!!.hashCode() else 0
        result = 31 * result + if (updatedAt != null) updatedAt!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        // Some labels differ from the property names: unitNameAr prints as unitAr, unitNameEn as
        // unitEn, productId as parentId and updatedAt as updateAt. Keep this in mind when reading
        // logs.
        return "ProductUnit(id=$id, unitAr=$unitNameAr, unitEn=$unitNameEn, descEn=$descEn, descAr=$descAr, parentId=$productId, code=$code, price=$price, priceAfterDiscount=$priceAfterDiscount, isMain=$isMain, hasDiscount=$hasDiscount, cost=$cost, status=$status, discountPriceEndDate=$discountPriceEndDate, image=$image, step=$step, currencyEn=$currencyEn, currencyAr=$currencyAr, createdAt=$createdAt, updateAt=$updatedAt)"
    }

}
