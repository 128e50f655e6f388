/*
 * Holds the registration pipeline. register builds a RegisterModel and sets it on registerRequest;
 * switchMap swaps in the repository stream for it; map turns each Resource into a user while
 * setting loadingState and errorMessage. Transformations are lazy, so nothing runs unless
 * getRegistrationResult has an active observer.
 */
package com.rentavex.vroots.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import app.prefs.store.UserPreferences
import app.resource.Resource
import com.segment.analytics.Analytics
import com.rentavex.vroots.repository.AuthRepository
import com.rentavex.vroots.vo.User
import com.google.firebase.iid.FirebaseInstanceId

class RegisterViewModel (
    internal val authRepository: AuthRepository,
    private val firebaseInstanceId: FirebaseInstanceId,
    private val preferenceStorage: UserPreferences,
    internal val analytics: Analytics
) : ViewModel() {

    /**
     * Each new value drops the previous repository stream and starts a new one.
     */
    private val registerRequest = MutableLiveData<RegisterModel>()

    private val registrationResult: LiveData<Resource<User>> = Transformations.switchMap(registerRequest,
        RegisterRequestMapper(this))

    internal val errorMessage = MediatorLiveData<String>()

    val loadingState = MutableLiveData<Boolean>()

    private val registrationStatus = Transformations.map(
        registrationResult,
        RegisterResultMapper(this)
    )

    fun getRegistrationResult(): LiveData<User> = registrationStatus

    fun getErrorMessage(): LiveData<String> = errorMessage

    fun register(name: String, mobile: String, email: String, password: String) {
        // Throws if no uuid has been stored in preferences.
        val uuid = preferenceStorage.uuid!!
        // A missing token is sent as an empty string, not null.
        val firebaseToken = firebaseInstanceId.token ?: ""

        val userData = RegisterModel(name, mobile, email, password, uuid, firebaseToken)

        // setValue must run on the main thread; it is called from a click handler.
        registerRequest.setValue(userData)
    }
}
