/*
 * Reports tab selections to both analytics channels. Unselect and reselect do nothing.
 */
package com.rentavex.vroots.ui.home

import com.segment.analytics.Properties
import com.google.android.gms.analytics.HitBuilders
import com.google.android.material.tabs.TabLayout

class TabSelectedListener(val fragment: HomeFragment) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
        fragment.trackMainScreen()
        val event = HitBuilders.EventBuilder()
        // The tab text forms the category, so a "Fruits" tab gives "Fruits Home Tab". A null tab
        // gives "null Home Tab".
        event.setCategory("${tab?.text} Home Tab")
        event.setAction("Select")
        fragment.tracker.send(event.build())
        val properties = Properties()
        // For a null tab this puts the string "null", not a null value.
        properties.putValue("name", tab?.text.toString())
        fragment.analytics.track("Category Selected", properties)

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

}
