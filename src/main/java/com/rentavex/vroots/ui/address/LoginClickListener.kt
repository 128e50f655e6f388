/*
 * Sends the user from the address dialog to LoginActivity: it logs the click first, then finishes
 * the current activity so that activity leaves the back stack.
 */
package com.rentavex.vroots.ui.address

import android.content.Intent
import android.view.View
import com.rentavex.vroots.ui.login.LoginActivity
import com.google.android.gms.analytics.HitBuilders

internal class LoginClickListener(val fragment: MockAddressDialogFragment): View.OnClickListener{
    override fun onClick(view: View?) {
        fragment.tracker.send(
                HitBuilders.EventBuilder()
                        .setCategory("Go To Login Screen")
                        .setAction("Click")
                        .build()
        )

        // Both calls need an attached fragment, because activity!! throws otherwise.
        fragment.activity!!.startActivity(Intent(fragment.activity!!, LoginActivity::class.java))
        fragment.activity!!.finish()
    }

}
