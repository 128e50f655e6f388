/*
 * Holds a user account record as read from JSON: contact details, status, linked social account
 * ids, balance, gender and timestamps. Most values are nullable strings and are never parsed here.
 * equals and hashCode cover all fifteen fields in the same order, so a change to any of them, even
 * updated_at, makes two records unequal. toString prints every field, including the private ones.
 */
package com.rentavex.vroots.vo

import com.google.gson.annotations.SerializedName
import java.util.Date

class User {

    @SerializedName("id")
    var id: Int = 0

    @SerializedName("name")
    var name: String? = null

    @SerializedName("email")
    var email: String? = null

    @SerializedName("mobile")
    var mobile: String? = null

    @SerializedName("status")
    var status: String? = null

    /**
     * This and the other private account ids have no accessors here; they are read only by equals,
     * hashCode and toString.
     */
    @SerializedName("twitter_account_id")
    private var twitterAccountId: String? = null

    @SerializedName("google_plus_account_id")
    private var googlePlusAccountId: String? = null

    @SerializedName("instagram_account_id")
    private var instagramAcountId: String? = null

    @SerializedName("fb_account_id")
    var fbAcountId: String? = null

    /**
     * Kept as text and compared as text. For example, "10" and "10.0" make two users unequal.
     */
    @SerializedName("balance")
    private var balance: String? = null

    @SerializedName("gender")
    var gender: String? = null

    @SerializedName("average_orders_frequency")
    private var averageOrdersFrequency: String? = null

    @SerializedName("registration_channel")
    private var registrationChannel: String? = null

    /**
     * Its snake_case Kotlin name differs from the camelCase used on the other properties. It stays
     * public while updated_at is private.
     */
    @SerializedName("created_at")
    var created_at: Date? = null

    @SerializedName("updated_at")
    private var updated_at: Date? = null


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false

        val user = other as User?

        if (id != user!!.id) return false
        // Each if/else is null-aware inequality: equal when both are null, unequal when only one
        // is null, otherwise compared by equals.
        if (if (name != null) name != user.name else user.name != null) return false
        if (if (email != null) email != user.email else user.email != null) return false
        if (if (mobile != null) mobile != user.mobile else user.mobile != null) return false
        if (if (status != null) status != user.status else user.status != null) return false
        if (if (twitterAccountId != null)
                twitterAccountId != user.twitterAccountId
            else
                user.twitterAccountId != null
        ) return false
        if (if (googlePlusAccountId != null)
                googlePlusAccountId != user.googlePlusAccountId
            else
                user.googlePlusAccountId != null
        ) return false
        if (if (instagramAcountId != null)
                instagramAcountId != user.instagramAcountId
            else
                user.instagramAcountId != null
        ) return false
        if (if (fbAcountId != null) fbAcountId != user.fbAcountId else user.fbAcountId != null) return false
        if (if (balance != null) balance != user.balance else user.balance != null) return false
        if (if (gender != null) gender != user.gender else user.gender != null) return false
        if (if (averageOrdersFrequency != null)
                averageOrdersFrequency != user.averageOrdersFrequency
            else
                user.averageOrdersFrequency != null
        ) return false
        if (if (registrationChannel != null)
                registrationChannel != user.registrationChannel
            else
                user.registrationChannel != null
        ) return false
        if (if (created_at != null) created_at != user.created_at else user.created_at != null)
            return false
        return if (updated_at != null) updated_at == user.updated_at else user.updated_at == null

    }

    /**
     * Starts from id. Each later field multiplies by 31 and adds its hash, or 0 when the field is
     * null. Two users equal by equals therefore always hash the same.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + if (name != null) name!!.hashCode() else 0
        result = 31 * result + if (email != null) email!!.hashCode() else 0
        result = 31 * result + if (mobile != null) mobile!!.hashCode() else 0
        result = 31 * result + if (status != null) status!!.hashCode() else 0
        result = 31 * result + if (twitterAccountId != null) twitterAccountId!!.hashCode() else 0
        result = 31 * result + if (googlePlusAccountId != null) googlePlusAccountId!!.hashCode() else 0
        result = 31 * result + if (instagramAcountId != null) instagramAcountId!!.hashCode() else 0
        result = 31 * result + if (fbAcountId != null) fbAcountId!!.hashCode() else 0
        result = 31 * result + if (balance != null) balance!!.hashCode() else 0
        result = 31 * result + if (gender != null) gender!!.hashCode() else 0
        result = 31 * result + if (averageOrdersFrequency != null) averageOrdersFrequency!!.hashCode() else 0
        result = 31 * result + if (registrationChannel != null) registrationChannel!!.hashCode() else 0
        result = 31 * result + if (created_at != null) created_at!!.hashCode() else 0
        result = 31 * result + if (updated_at != null) updated_at!!.hashCode() else 0
        return result
    }

    /**
     * Prints email, mobile, balance and the account ids in full, so any log of a User carries
     * those values.
     */
    override fun toString(): String {
        return "User(id=$id, name=$name, email=$email, mobile=$mobile, status=$status, twitterAccountId=$twitterAccountId, googlePlusAccountId=$googlePlusAccountId, instagramAcountId=$instagramAcountId, fbAcountId=$fbAcountId, balance=$balance, gender=$gender, averageOrdersFrequency=$averageOrdersFrequency, registrationChannel=$registrationChannel, created_at=$created_at, updated_at=$updated_at)"
    }


}
