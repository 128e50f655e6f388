/*
 * Holds a catalogue product read from JSON together with its list of ProductUnit entries. The
 * client also keeps a choice on it: selectedUnit and selectedQuantity. When no unit has been
 * chosen, the selectedUnit getter falls back to a main unit from productUnits. equals, hashCode
 * and toString use the JSON-bound fields and the unit list, but not selectedUnit or
 * selectedQuantity. So two products that differ only in the user's choice compare equal.
 */
package com.rentavex.vroots.vo

import com.google.gson.annotations.SerializedName
import java.util.Date

class Product {
    @SerializedName("productUnits")
    var productUnits: List<ProductUnit>? = null

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("sku")
    var sku: String? = null

    @SerializedName("code")
    var code: String? = null

    @SerializedName("name_ar")
    var nameAr: String? = null

    @SerializedName("name_en")
    var nameEn: String? = null

    @SerializedName("category_Id")
    var categoryId: Int = 0

    @SerializedName("description_en")
    var descEn: String? = null

    @SerializedName("description_ar")
    var descAr: String? = null

    @SerializedName("status")
    private var status: ProductStatus? = null

    /**
     * Both limits start at 0.0. Gson can build this class through its no-argument constructor, so
     * a key missing from the JSON leaves the default.
     */
    @SerializedName("max_qty")
    var maxQuantity: Double = 0.toDouble()

    @SerializedName("min_qty")
    var minQuantity: Double = 0.toDouble()

    @SerializedName("display_order")
    var displayOrder: Int = 0

    @SerializedName("created_at")
    private var createdAt: Date? = null

    @SerializedName("updated_at")
    private var updateAt: Date? = null

    /**
     * Has no SerializedName. The getter returns the stored unit when one is set. Otherwise it
     * walks productUnits from the end and returns the first unit with isMain true. For units
     * [A(main), B, C(main)] it returns C. It returns null when the list is null or has no main
     * unit. Setting this back to null brings the fallback back.
     */
    var selectedUnit: ProductUnit? = null
        get() {
            field?.let {
                return field
            }

            // Without an explicit selection, fall back to the last main unit
            if (productUnits == null) return null
            productUnits!!.let {
                // asReversed gives a reversed view without copying the list. Because run is
                // inline, the return inside it leaves the getter, not just the lambda.
                for (i in it.asReversed()) run {
                    if (i.isMain) {
                        return i
                    }
                }
            }

            return null
        }


    /**
     * A client-side value that equals and hashCode never read.
     */
    var selectedQuantity = 0.toDouble()


    /**
     * status is private, so this getter is its only read access from outside.
     */
    fun getStatus(): ProductStatus? {
        return status
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product) return false

        val product = other as Product?

        if (productUnits != product!!.productUnits) return false
        if (id != product.id) return false
        if (sku != product.sku) return false
        if (code != product.code) return false
        if (nameAr != product.nameAr) return false
        if (nameEn != product.nameEn) return false
        if (categoryId != product.categoryId) return false
        if (descEn != product.descEn) return false
        if (descAr != product.descAr) return false
        if (status != product.status) return false
        // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // the doubleToLongBits hashing in hashCode.
        if (java.lang.Double.compare(product.maxQuantity, maxQuantity) != 0) return false
        if (java.lang.Double.compare(product.minQuantity, minQuantity) != 0) return false
        if (displayOrder != product.displayOrder) return false
        // A null-aware form of inequality: two nulls count as equal, and one null against a value
        // does not.
        if (if (createdAt != null) createdAt != product.createdAt else product.createdAt != null)
            return false
        return if (updateAt != null) updateAt == product.updateAt else product.updateAt == null

    }

    override fun hashCode(): Int {
        var result = if (productUnits != null) productUnits!!.hashCode() else 0
        result = 31 * result + id
        result = 31 * result + if (sku != null) sku!!.hashCode() else 0
        result = 31 * result + if (code != null) code!!.hashCode() else 0
        result = 31 * result + if (nameAr != null) nameAr!!.hashCode() else 0
        result = 31 * result + if (nameEn != null) nameEn!!.hashCode() else 0
        result = 31 * result + categoryId
        result = 31 * result + if (descEn != null) descEn!!.hashCode() else 0
        result = 31 * result + if (descAr != null) descAr!!.hashCode() else 0
        result = 31 * result + if (status != null) status!!.hashCode() else 0
        var temp = java.lang.Double.doubleToLongBits(maxQuantity)
        // Folds the 64-bit pattern into an Int by XOR-ing its high and low halves, as Double's own
        // hashCode does.
        result = 31 * result + (temp xor temp.ushr(32)).toInt()
        temp = java.lang.Double.doubleToLongBits(minQuantity)
        result = 31 * result + (temp xor temp.ushr(32)).toInt()
        result = 31 * result + displayOrder
        result = 31 * result + if (createdAt != null) createdAt!!.hashCode() else 0
        result = 31 * result + if (updateAt != null) updateAt!!.hashCode() else 0
        return result
    }

    override fun toString(): String {
        return "Product(productUnits=$productUnits, id=$id, sku=$sku, code=$code, nameAr=$nameAr, nameEn=$nameEn, categoryId=$categoryId, descEn=$descEn, descAr=$descAr, status=$status, maxQuantity=$maxQuantity, minQuantity=$minQuantity, displayOrder=$displayOrder, createdAt=$createdAt, updateAt=$updateAt)"
    }
}
