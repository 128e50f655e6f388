/*
 * Thrown by CartItem.increase when the product has no available quantity.
 */
package com.rentavex.vroots.vo

class IllegalAddProductException(message: String) : Exception(message)
