/*
 * Facebook login through a NetworkBoundResource. loadFromDb returns authService.loginWithFacebook
 * for the stored request, and saveCallResult keeps the returned user in preferences.
 */
package com.rentavex.vroots.repository

import androidx.lifecycle.LiveData
import app.api.response.ApiResponse
import app.util.NetworkUtils
import app.repository.NetworkBoundResource
import com.rentavex.vroots.request.LoginFBRequest
import com.rentavex.vroots.vo.User

internal class FacebookLoginResource(
    private val repository: AuthRepositoryImpl,
    private val request: LoginFBRequest,
    networkUtils: NetworkUtils
) : NetworkBoundResource<User>(networkUtils) {

    override fun loadFromDb(): LiveData<ApiResponse<User>> =
        repository.authService.loginWithFacebook(request)

    /**
     * Writes the user as Gson JSON into userModel, overwriting any earlier saved user, the same
     * way the other login resources do.
     */
    override fun saveCallResult(item: User) {
        val json = repository.gson.toJson(item)
        repository.preferenceStorage.userModel = json
    }
}
