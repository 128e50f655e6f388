/*
 * Registers an account through a NetworkBoundResource. loadFromDb returns
 * authService.createAccount for the stored request, and saveCallResult keeps the returned user in
 * preferences.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.util.NetworkUtils
import app.repository.NetworkBoundResource
import com.rentavex.vroots.request.RegisterRequest
import com.rentavex.vroots.vo.User

internal class CreateAccountResource(
    private val repository: AuthRepositoryImpl,
    private val request: RegisterRequest,
    networkUtils: NetworkUtils
) : NetworkBoundResource<User>(networkUtils) {

    override fun loadFromDb(): LiveData<ApiResponse<User>> =
        repository.authService.createAccount(request)

    /**
     * Serialises the user with Gson and stores the JSON as userModel, replacing whatever user was
     * saved before.
     */
    override fun saveCallResult(item: User) {
        val json = repository.gson.toJson(item)
        repository.preferenceStorage.userModel = json
    }
}
