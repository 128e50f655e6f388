/*
 * Closes the address activity once a non-null address is emitted; null emissions are ignored, so
 * the activity stays open.
 */
package com.rentavex.vroots.ui

import android.app.Activity
import androidx.lifecycle.Observer
import com.rentavex.vroots.vo.Address

class ResultObserver(val activity: AddressDialogActivity) : Observer<Address> {
    override fun onChanged(address: Address?) {
        if (address != null) {
            // No data Intent is attached, so the caller receives only the result code.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        }
    }
}
