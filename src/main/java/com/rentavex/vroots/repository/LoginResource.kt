/*
 * Mobile and password login through a NetworkBoundResource. loadFromDb returns authService.login
 * for the stored request, and saveCallResult keeps the user in preferences.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.util.NetworkUtils
import app.repository.NetworkBoundResource
import com.rentavex.vroots.request.LoginRequest
import com.rentavex.vroots.vo.User

internal class LoginResource(
    private val repository: AuthRepositoryImpl,
    private val request: LoginRequest,
    networkUtils: NetworkUtils
) : NetworkBoundResource<User>(networkUtils) {

    override fun loadFromDb(): LiveData<ApiResponse<User>> =
        repository.authService.login(request)

    /**
     * Stores the user as Gson JSON under userModel, replacing the previously saved value.
     */
    override fun saveCallResult(item: User) {
        val json = repository.gson.toJson(item)
        repository.preferenceStorage.userModel = json
    }
}
