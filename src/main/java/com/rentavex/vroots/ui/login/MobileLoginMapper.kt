/*
 * Serves as the switchMap function for the Facebook request and calls
 * authRepository.registerWithFacebook. Name, email and facebookAccountId must be non-null or the
 * !! calls throw; mobile may be null. The user type is always "user".
 */
package com.rentavex.vroots.ui.login

import androidx.arch.core.util.Function
import androidx.lifecycle.LiveData
import app.resource.Resource
import com.rentavex.vroots.vo.User

class MobileLoginMapper(private val viewModel: LoginViewModel) : Function<LoginModel, LiveData<Resource<User>>> {
    override fun apply(loginModel: LoginModel): LiveData<Resource<User>> {
        return viewModel.authRepository.registerWithFacebook(
            loginModel.name!!,
            loginModel.email!!,
            loginModel.mobile,
            loginModel.uuid,
            loginModel.firebaseToken,
            loginModel.facebookAccountId!!,
            "user"
        )
    }
}
