/*
 * Authentication data source. Each method packs its arguments into a request object and returns
 * the asLiveData() of a fresh resource. That resource calls authService and writes the returned
 * user into preferenceStorage as Gson JSON, which is why those fields are internal.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.prefs.store.UserPreferences
import app.resource.Resource
import app.util.NetworkUtils
import com.rentavex.vroots.api.AuthService
import com.rentavex.vroots.request.LoginFBRequest
import com.rentavex.vroots.request.LoginRequest
import com.rentavex.vroots.request.RegisterRequest
import com.rentavex.vroots.vo.User
import com.google.gson.Gson

class AuthRepositoryImpl(
    private val networkUtils: NetworkUtils,
    internal val preferenceStorage: UserPreferences,
    internal val gson: Gson,
    internal val authService: AuthService
) : AuthDataSource {

    /**
     * The five arguments go into LoginRequest in the same order they are received.
     */
    override fun login(
        mobile: String,
        password: String,
        uuid: String,
        firebaseToken: String,
        userType: String
    ): LiveData<Resource<User>> =
        LoginResource(
            repository = this,
            request = LoginRequest(mobile, password, uuid, firebaseToken, userType),
            networkUtils = networkUtils
        ).asLiveData()

    /**
     * LoginFBRequest takes its arguments as name, email, img, fbAccountId, uuid, firebaseToken, so
     * fbAccountId comes before uuid, unlike the parameter order here.
     */
    override fun registerWithFacebook(
        name: String,
        email: String,
        img: String?,
        uuid: String,
        firebaseToken: String,
        fbAccountId: String,
        userType: String
    ): LiveData<Resource<User>> =
        FacebookLoginResource(
            repository = this,
            request = LoginFBRequest(name, email, img, fbAccountId, uuid, firebaseToken),
            networkUtils = networkUtils
        ).asLiveData()

    /**
     * RegisterRequest receives all six arguments in their declared order.
     */
    override fun register(
        name: String,
        mobile: String,
        email: String,
        password: String,
        uuid: String,
        firebaseToken: String
    ): LiveData<Resource<User>> =
        CreateAccountResource(
            repository = this,
            request = RegisterRequest(name, mobile, email, password, uuid, firebaseToken),
            networkUtils = networkUtils
        ).asLiveData()
}
