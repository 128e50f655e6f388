/*
 * Sets up the Dagger application. It installs MultiDex, builds the app component and hands
 * activity injection to AppInjector. In onCreate it chains the crash handlers and applies the
 * saved locale.
 */
package com.rentavex.vroots

import android.app.Activity
import android.content.Context
import app.prefs.store.UserPreferences
import app.util.AppInitializer
import com.rentavex.vroots.di.AppInjector
import com.rentavex.vroots.di.DaggerAppComponent
import com.crashlytics.android.Crashlytics
import com.google.android.gms.analytics.Tracker
import dagger.android.DaggerApplication
import dagger.android.DispatchingAndroidInjector
import io.fabric.sdk.android.Fabric
import javax.inject.Inject

class VrootsApp : DaggerApplication() {

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        androidx.multidex.MultiDex.install(this)
    }

    override fun applicationInjector() = DaggerAppComponent.builder().create(this)

    /**
     * The !! throws if AppInjector returns no injector.
     */
    override fun activityInjector(): DispatchingAndroidInjector<Activity> = userManager.activityInjector()!!

    override fun onCreate() {
        // DaggerApplication injects the fields during this call, so preferenceStorage is usable
        // afterwards.
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(SilentExceptionHandler)
        Fabric.with(this, Crashlytics())

        // This reads whatever default handler is installed after Fabric setup, and the restart
        // handler wraps it.
        val defaultHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler(RestartOnCrashHandler(this, defaultHandler))

        AppInitializer.applySavedLocale(applicationContext, preferenceStorage)
    }

    @Inject
    lateinit var tracker: Tracker
    @Inject
    lateinit var preferenceStorage: UserPreferences
    @Inject
    lateinit var remoteConfig: com.google.firebase.remoteconfig.FirebaseRemoteConfig
    @Inject
    lateinit var userManager: AppInjector
}
