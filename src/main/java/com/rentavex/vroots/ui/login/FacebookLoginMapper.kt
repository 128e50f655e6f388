/*
 * Serves as the switchMap function for the view model's mobile-and-password request. It passes
 * mobile and password, which must be non-null, with uuid and token to authRepository.login, using
 * the fixed user type "user".
 */
package com.rentavex.vroots.ui.login

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.vo.User

class FacebookLoginMapper(private val viewModel: LoginViewModel) : Function<LoginModel, LiveData<Resource<User>>> {
    override fun apply(loginModel: LoginModel): LiveData<Resource<User>> {
        return viewModel.authRepository.login(
            loginModel.mobile!!,
            loginModel.password!!,
            loginModel.uuid,
            loginModel.firebaseToken,
            "user"
        )
    }
}
