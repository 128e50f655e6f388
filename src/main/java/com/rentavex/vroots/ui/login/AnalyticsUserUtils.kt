/*
 * Sends a logged-in user's identity and profile traits to Segment analytics: the user id first,
 * then name, creation time, email, gender, phone and the app language. Each trait goes in its own
 * identify call with a fresh Traits object, so every call carries a single value.
 */
package com.rentavex.vroots.ui.login

import app.util.AppInitializer
import com.segment.analytics.Analytics
import com.segment.analytics.Traits as EventBundle
import com.rentavex.vroots.vo.User

object AnalyticsUserUtils {

    fun setUserProperties(analytics: Analytics, user: User) {
        //Set the user ID
        analytics.identify(user.id.toString())
        analytics.identify(user.id.toString())
        //Set All the user Properties
        analytics.identify(
            EventBundle().apply {
                putName(user.name)
            }
        )

        analytics.identify(
            EventBundle().apply {
                putCreatedAt(user.created_at.toString())
            }
        )

        analytics.identify(
            EventBundle().apply {
                putEmail(user.email)
            }
        )

        analytics.identify(
            EventBundle().apply {
                putGender(user.gender)
            }
        )

        analytics.identify(
            EventBundle().apply {
                putPhone(user.mobile)
            }
        )

        analytics.identify(
            EventBundle().apply {
                // The language code comes from the app's current locale at the moment of the call,
                // not from the user record.
                putValue("lang", AppInitializer.currentLocale.language )
            }
        )
    }
}
