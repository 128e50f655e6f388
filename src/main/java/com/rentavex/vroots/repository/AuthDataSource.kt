/*
 * Declares the three ways a user is obtained: logging in with a mobile number and password,
 * registering with a Facebook account, and plain registration. Each yields an observable Resource
 * of User.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.vo.User

interface AuthDataSource {
    fun login(
        mobile: String,
        password: String,
        uuid: String,
        firebaseToken: String,
        userType: String
    ): LiveData<Resource<User>>

    /**
     * Only this method allows mobile to be null; the other two require it.
     */
    fun registerWithFacebook(
        name: String,
        email: String,
        mobile: String?,
        uuid: String,
        firebaseToken: String,
        facebookAccountId: String,
        userType: String
    ): LiveData<Resource<User>>

    fun register(
        name: String,
        mobile: String,
        email: String,
        password: String,
        uuid: String,
        firebaseToken: String
    ): LiveData<Resource<User>>
}
