/*
 * Gives true only for a non-null address whose addressId is set. A null address gives false.
 */
package com.rentavex.vroots.ui.home

import androidx.arch.core.util.Function
import com.rentavex.vroots.vo.Address

object HasIdMapper : Function<Address, Boolean> {
    override fun apply(it: Address?): Boolean {
        return it?.addressId != null
    }
}
