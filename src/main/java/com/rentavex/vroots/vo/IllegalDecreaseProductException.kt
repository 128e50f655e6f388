/*
 * Thrown by CartItem.decrease when a step brings the quantity to zero.
 */
package com.rentavex.vroots.vo

class IllegalDecreaseProductException(message: String) : Exception(message)
