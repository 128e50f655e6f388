/*
 * Holds a pair of strings, en and ar, with data-class equality over both.
 */
package com.rentavex.vroots.repository

data class LocalizeText(
        val en: String,
        val ar: String
)
