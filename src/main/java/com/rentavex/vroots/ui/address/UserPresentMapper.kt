package com.rentavex.vroots.ui.address

import androidx.arch.core.util.Function
import com.rentavex.vroots.vo.User

/**
 * Maps the user model to whether a user is present.
 **/
internal object UserPresentMapper : Function<User?, Boolean> {
    /**
     * A null user maps to false and any non-null user to true, so the result is never null.
     */
    override fun apply(o: User?) = o != null
}
