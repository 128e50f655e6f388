/*
 * Shows each error message as a short toast, even when the message is null.
 */
package com.rentavex.vroots.ui.login

import android.widget.Toast
import androidx.lifecycle.Observer

class ToastObserver(val activity: LoginActivity) : Observer<String> {

    override fun onChanged(it: String?) {
        Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()

    }
}
