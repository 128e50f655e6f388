/*
 * Hands cart requests for a user straight to the given CartDataSource and returns its LiveData.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.vo.Fee

open class CartRepository(private val cartDataSource: CartDataSource) {

    fun getCartItems(userId: Int): LiveData<Resource<List<Fee>>> {
        return cartDataSource.getCartItems(userId)
    }


}
