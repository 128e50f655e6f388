/*
 * Immutable set of sign-up fields that the view model posts as one request.
 */
package com.rentavex.vroots.ui.register

data class RegisterModel(
    val name: String,
    val mobile: String,
    val email: String,
    val password: String,
    val uuid: String,
    val firebaseToken: String
)
