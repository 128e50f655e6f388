/*
 * Carries a single login request. A password login fills password, and a Facebook request fills
 * name, email and facebookAccountId.
 */
package com.rentavex.vroots.ui.login

data class LoginModel(val mobile: String?, val uuid: String, val firebaseToken: String, val facebookAccountId: String? = null, val userType: String? = null, val password: String? = null, val name: String? = null, val email: String? = null)
