/*
 * Turns each posted RegisterModel into the repository's registration stream and serves as the
 * switchMap function, so a newer request replaces the older stream.
 */
package com.rentavex.vroots.ui.register

import androidx.lifecycle.LiveData
import app.resource.Resource
import androidx.arch.core.util.Function
import com.rentavex.vroots.vo.User

internal class RegisterRequestMapper(
    private val viewModel: RegisterViewModel
) : Function<RegisterModel, LiveData<Resource<User>>> {
    /**
     * Fields are passed by position, so their order must match the repository's register
     * parameters.
     */
    override fun apply(model: RegisterModel): LiveData<Resource<User>> =
        viewModel.authRepository.register(
                model.name,
                model.mobile,
                model.email,
                model.password,
                model.uuid,
                model.firebaseToken
        )
}
