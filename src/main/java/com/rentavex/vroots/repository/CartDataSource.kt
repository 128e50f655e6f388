/*
 * Declares the single cart lookup: the fee list for a user ID.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.vo.Fee

interface CartDataSource {

    fun getCartItems(userId: Int): LiveData<Resource<List<Fee>>>

}
