/*
 * Runs two login flows through one result. Each flow has a request LiveData that is switch-mapped
 * to a repository call. The result MediatorLiveData subscribes to both call outputs through their
 * observers, which also drive loading, errorMessage and errorEvent. Setting a request starts a
 * call only while result has an active observer, and a newer request of the same kind replaces the
 * previous call's output.
 */
package com.rentavex.vroots.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import app.prefs.store.UserPreferences
import app.resource.Event
import app.resource.Resource
import com.segment.analytics.Analytics
import com.rentavex.vroots.repository.AuthRepository
import com.rentavex.vroots.vo.User
import com.google.firebase.iid.FirebaseInstanceId

class LoginViewModel(internal val authRepository: AuthRepository, private val firebaseInstanceId: FirebaseInstanceId, internal val preferenceStorage: UserPreferences, internal val analytics: Analytics) : ViewModel() {

    private val loginRequest = MutableLiveData<LoginModel>()
    /**
     * FacebookLoginMapper sends this request to authRepository.login with mobile and password.
     */
    private val loginResult: LiveData<Resource<User>> = Transformations.switchMap(loginRequest, FacebookLoginMapper(this))
    internal val facebookLoginRequest = MutableLiveData<LoginModel>()
    /**
     * MobileLoginMapper sends this request to authRepository.registerWithFacebook.
     */
    private val facebookLoginResult: LiveData<Resource<User>> = Transformations.switchMap(facebookLoginRequest, MobileLoginMapper(this))

    val loading = MutableLiveData<Boolean>()
    val errorMessage = MutableLiveData<String>()
    internal val errorEventData = MutableLiveData<Event<LoginModel>>()
    /**
     * A read-only view of errorEventData, so only code in this module can post error events.
     */
    val errorEvent: LiveData<Event<LoginModel>>
        get() = errorEventData
    val result = MediatorLiveData<User>()

    /**
     * Both sources are declared above this block, so they already exist when they are attached.
     */
    init {
        result.addSource(loginResult, LoginResourceObserver(result, this))
        result.addSource(facebookLoginResult, FacebookLoginObserver(result, this))
    }

    fun loginWithMobile(mobile: String, password: String) {
        // Throws if no stored uuid exists yet; a token not yet issued is sent empty.
        loginRequest.setValue(
            LoginModel(mobile, preferenceStorage.uuid!!, firebaseInstanceId.token ?: "", password = password)
        )
    }

    /**
     * Like loginWithMobile, this needs a stored uuid; mobile may be null and is passed through as
     * it is.
     */
    fun loginWithFacebook(name: String, email: String, mobile: String?, facebookAccountId: String) {
        facebookLoginRequest.setValue(
            LoginModel(mobile, preferenceStorage.uuid!!, firebaseInstanceId.token ?: "", facebookAccountId = facebookAccountId, name = name, email = email)
        )
    }
}
