/*
 * Retrofit contract for the authentication endpoints. Each call POSTs its request object as the
 * body and returns the user wrapped in LiveData, which needs a LiveData call adapter on the
 * Retrofit instance.
 */
package com.rentavex.vroots.api

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import com.rentavex.vroots.request.LoginFBRequest
import com.rentavex.vroots.request.LoginRequest
import com.rentavex.vroots.request.RegisterRequest
import com.rentavex.vroots.vo.User
import retrofit2.http.Body
import retrofit2.http.POST

interface AuthService {

    @POST("users/login")
    fun login(@Body request: LoginRequest): LiveData<ApiResponse<User>>

    @POST("users/loginWithFacebook")
    fun loginWithFacebook(@Body request: LoginFBRequest): LiveData<ApiResponse<User>>

    @POST("users/createAccount")
    fun createAccount(@Body request: RegisterRequest): LiveData<ApiResponse<User>>
}
