/*
 * Any non-null user maps to true, whatever its fields hold. A null user maps to false.
 */
package com.rentavex.vroots.ui.home

import androidx.arch.core.util.Function
import com.rentavex.vroots.vo.User

object HasUserMapper : Function<User, Boolean> {
    override fun apply(it: User?): Boolean {
        if(it != null) {
            val id = it.id
            return true
        }
        return false
    }
}
