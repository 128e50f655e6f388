package com.rentavex.vroots.ui.login

import core.base.app.utils.LocaleUtils
import core.tracking.analytics.Analytics
import core.tracking.analytics.EventBundle
import com.rentavex.vroots.vo.User

/**
 * Sends user id and profile fields to analytics, each property in its own bundle.
 */
fun setUserProperties(analytics: Analytics, user: User) {
    //Set the user ID
    analytics.setUserId(user.id.toString())
    // The same id string is set both as user id and as user identifier.
    analytics.setUserIdentifier(user.id.toString())
    //Set All the user Properties
    analytics.setUserProperty(
        EventBundle().apply {
            setName(user.name)
        }
    )

    analytics.setUserProperty(
        EventBundle().apply {
            // createdAt is sent as text through toString.
            setCreatedAt(user.createdAt.toString())
        }
    )

    analytics.setUserProperty(
        EventBundle().apply {
            setEmail(user.email)
        }
    )

    analytics.setUserProperty(
        EventBundle().apply {
            setGender(user.gender)
        }
    )

    analytics.setUserProperty(
        EventBundle().apply {
            setMobile(user.mobile)
        }
    )

    analytics.setUserProperty(
        EventBundle().apply {
            // The current locale is sent under the key "lang".
            putString("lang", LocaleUtils.getLocale() )
        }
    )
}
