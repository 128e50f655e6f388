/*
 * Checks login input and throws ValidationException with a localized message on bad input.
 */
package com.rentavex.vroots.ui.login

import android.content.Context
import android.text.TextUtils
import com.rentavex.vroots.R

object Validators {

    fun validateMobile(mobile: String, context: Context): String {
        // Accepts only digits, a leading "01" and exactly 11 characters: "01012345678" passes,
        // while "0101234567" fails on length.
        if (!TextUtils.isDigitsOnly(mobile) || !mobile.startsWith("01") || mobile.length != 11) {
            throw ValidationException(context.getString(R.string.valid_mobile_number))
        }
        return mobile
    }

    fun validatePassword(password: String, context: Context): String {
        // Any password of 6 or more characters passes, so "abc123" is accepted.
        if (password.isEmpty() || password.length < 6) {
            throw ValidationException(context.getString(R.string.valid_password))
        }
        return password
    }
}
