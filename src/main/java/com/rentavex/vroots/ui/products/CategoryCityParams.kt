/*
 * Request key of a category and an optional city, with value equality so two requests with the
 * same ids compare equal.
 */
package com.rentavex.vroots.ui.products

class CategoryCityParams(
    val categoryId: Int,
    val cityId: Int?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CategoryCityParams) return false

        if (categoryId != other.categoryId) return false
        if (cityId != other.cityId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryId
        // A null city hashes like city 0, so those two share a hash, but equals still tells them
        // apart.
        result = 31 * result + (cityId ?: 0)
        return result
    }

    override fun toString(): String {
        return "RequestParam(categoryId=$categoryId, cityId=$cityId)"
    }

}
