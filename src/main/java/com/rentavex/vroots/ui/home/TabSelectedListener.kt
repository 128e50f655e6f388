package com.rentavex.vroots.ui.home

import c.d.a.V
import com.google.android.gms.analytics.e_2
import com.google.android.material.tabs.TabLayout

class TabSelectedListener(val fragment: HomeFragment) : TabLayout.c_2 {
    override fun b(tab: TabLayout.Tab?) {
        fragment.trackMainScreen()
        val event = e_2()
        // The category is built from the tab text, e.g. "Fruits Home Tab"; a null tab gives "null
        // Home Tab".
        event.b("${tab?.e()} Home Tab")
        event.a("Select")
        fragment.tracker.a(event.a())
        val properties = V()
        properties.b_5("name", tab?.e().toString())
        fragment.analytics.a("Category Selected", properties)

    }

    /**
     * Only the b callback sends events; a and c are left empty.
     */
    override fun a(tab: TabLayout.Tab?) {

    }

    override fun c(tab: TabLayout.Tab?) {

    }

}
