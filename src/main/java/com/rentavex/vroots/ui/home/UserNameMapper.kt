/*
 * A null user maps to null. A present user whose name is null throws.
 */
package com.rentavex.vroots.ui.home

import androidx.arch.core.util.Function
import com.rentavex.vroots.vo.User

object UserNameMapper : Function<User, String?> {
    override fun apply(it: User?): String? {
        return if (it != null) it.name!! else null
    }
}
