/*
 * Coordinates the splash launch. It loads a segment-key list and a config count from the
 * repository and makes sure a UUID is stored. All three launch inputs feed navigateMainEvent
 * through observers that re-run checkLaunchState, and the count also drives the force-update (1)
 * and optional-update (2) events. Because these are MediatorLiveData sources, they are only
 * observed while the matching mediator has an active observer.
 */
package com.rentavex.vroots

import android.content.Context
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.prefs.store.UserPreferences
import app.resource.Event
import app.resource.Resource
import app.resource.Status
import com.rentavex.vroots.di.AppInjector
import com.rentavex.vroots.repository.ConfigRepository
import com.rentavex.vroots.vo.Config
import java.util.UUID

/**
 * View model coordinating launch flow, observers, and state transitions.
 */
class LaunchViewModel(
    private val preferenceStorage: UserPreferences,
    private val userManager: AppInjector,
    appDataSource: ConfigRepository
) : ViewModel() {

    private val contentResource: LiveData<Resource<List<Config>>>
    private val versionResource: LiveData<Resource<Int>>
    private val navigateMainEvent = MediatorLiveData<Event<Unit>>()
    private val introShown = MutableLiveData<Boolean>()
    private val forceUpdateEvent = MediatorLiveData<Event<Unit>>()
    private val optionalUpdateEvent = MediatorLiveData<Event<Unit>>()
    private val introVideoUri = MutableLiveData<Event<Uri>>()

    fun getNavigateMainEvent(): LiveData<Event<Unit>> = navigateMainEvent
    fun getForceUpdateEvent(): LiveData<Event<Unit>> = forceUpdateEvent
    fun getOptionalUpdateEvent(): LiveData<Event<Unit>> = optionalUpdateEvent

    init {
        contentResource = appDataSource.getSegmentKeys()
        versionResource = appDataSource.getConfigCount()

        var uuid = preferenceStorage.uuid
        // A UUID is generated only when none is stored or the stored one is empty, so existing
        // values are kept.
        if (uuid == null || uuid.length == 0) {
            preferenceStorage.uuid = UUID.randomUUID().toString()
        }

        // The observers never forward values into the mediators themselves; they only trigger
        // checks or set events through the companion accessors.
        navigateMainEvent.addSource(versionResource, ResourceRefreshObserver(this))
        navigateMainEvent.addSource(introShown, BooleanRefreshObserver(this))
        navigateMainEvent.addSource(contentResource, ListRefreshObserver(this))
        forceUpdateEvent.addSource(versionResource, ForceUpdateObserver(this))
        optionalUpdateEvent.addSource(versionResource, OptionalUpdateObserver(this))
    }

    /**
     * Navigation needs all of these: both resources in SUCCESS, a count of 0, and introShown set
     * to true. For example, count 0 and list SUCCESS but no intro flag yet means the later
     * markIntroShown call re-runs this check and completes the launch.
     */
    private fun checkLaunchState() {
        val versionState = versionResource.value
        val redirectState = contentResource.value
        if (versionState?.status == Status.SUCCESS &&
            redirectState?.status == Status.SUCCESS) {

            val t = versionState?.data
            if (t != null && t == 0) {
                // introShown stays null until markIntroShown is called, so the check waits for it.
                introShown.value?.let { flag ->
                    if (flag == true) {
                        completeLaunch()
                    }
                }
            }
        }
    }

    /**
     * Resets the user component around the token write, and only after that emits the navigation
     * event.
     */
    private fun completeLaunch() {
        userManager.clearUserComponent()
        preferenceStorage.userAccessToken = "hi"
        userManager.initUserComponent()
        navigateMainEvent.setValue(Event(Unit))
    }

    /**
     * Completes the launch directly, skipping every condition in checkLaunchState.
     */
    fun continueLaunch() {
        completeLaunch()
    }

    fun getIntroVideoUri(): LiveData<Event<Uri>> = introVideoUri

    fun loadIntroVideo(context: Context) {
        // Points at the raw resource named intro inside this app's own package.
        val uri = Uri.parse("android.resource://${context.packageName}/raw/intro")
        introVideoUri.setValue(Event(uri))
    }

    fun markIntroShown() {
        introShown.setValue(true)
    }

    companion object {
        /**
         * These internal accessors let the observer classes reach private members of the view
         * model.
         */
        internal fun refreshLaunchState(launchViewModel: LaunchViewModel) {
            launchViewModel.checkLaunchState()
        }

        internal fun forceUpdateEventOf(launchViewModel: LaunchViewModel): MediatorLiveData<Event<Unit>> {
            return launchViewModel.forceUpdateEvent
        }

        internal fun optionalUpdateEventOf(launchViewModel: LaunchViewModel): MediatorLiveData<Event<Unit>> {
            return launchViewModel.optionalUpdateEvent
        }
    }
}
