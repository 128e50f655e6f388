/*
 * Exception for a missing user address, with a default message.
 */
package com.rentavex.vroots.vo

class NoAddressFoundException(message: String = "No User Address Available") : Exception(message)
