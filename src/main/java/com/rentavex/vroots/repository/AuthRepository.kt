/*
 * Forwards login and registration calls to an AuthDataSource and returns the source's LiveData
 * untouched, adding no checks or state of its own. Because the class is open and receives the
 * source in its constructor, a different source can be supplied without changing callers.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.vo.User

open class AuthRepository (private val authDataSource: AuthDataSource) {
    /**
     * Performs a login request via the given data source
     */
    fun login(
        mobile: String,
        password: String,
        uuid: String,
        firebaseToken: String,
        userType: String
    ): LiveData<Resource<User>> {
        // Arguments are passed by position, in the same order that AuthDataSource.login declares
        // them.
        return authDataSource.login(
            mobile,
            password,
            uuid,
            firebaseToken,
            userType
        )
    }

    /**
     * Performs a login with facebook request via the given data source
     */
    fun registerWithFacebook(
        name: String,
        email: String,
        mobile: String?,
        uuid: String,
        firebaseToken: String,
        facebookAccountId: String,
        userType: String
    ): LiveData<Resource<User>> {
        return authDataSource.registerWithFacebook(
            name,
            email,
            mobile,
            uuid,
            firebaseToken,
            facebookAccountId,
            userType
        )
    }

    /**
     * Performs a register request via the given data source
     */
    fun register(
        name: String,
        mobile: String,
        email: String,
        password: String,
        uuid: String,
        firebaseToken: String
    ): LiveData<Resource<User>> {
        // The order is mobile, then email, as in AuthDataSource.register; both are Strings, so
        // swapping them would still compile.
        return authDataSource.register(
            name,
            mobile,
            email,
            password,
            uuid,
            firebaseToken
        )
    }
}
