/*
 * Maps a user to true when it is null and to false otherwise.
 */
package com.rentavex.vroots.ui.myaddresses

import androidx.arch.core.util.Function
import com.rentavex.vroots.vo.User

internal object NullUserMapper : Function<User?, Boolean> {

  override fun apply(user: User?): Boolean = user == null
}
