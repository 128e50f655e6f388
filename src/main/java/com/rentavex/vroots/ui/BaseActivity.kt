/*
 * Base activity that gives subclasses Dagger injection, wraps their base context through
 * AppInitializer, and keeps a private active flag in step with the lifecycle.
 */
package com.rentavex.vroots.ui

import android.content.Context
import android.os.Bundle
import app.util.AppInitializer
import dagger.android.support.DaggerAppCompatActivity

abstract class BaseActivity : DaggerAppCompatActivity() {
    // True while the activity is running, false once its state has been saved
    private var isActive: Boolean? = false

    override fun attachBaseContext(context: Context?) {
        // The !! throws if the framework passes a null context.
        super.attachBaseContext(AppInitializer.wrapContext(context!!))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isActive = true
    }

    override fun onResume() {
        super.onResume()
        isActive = true
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        isActive = false
    }

    /**
     * The flag is false only between onSaveInstanceState and the next onStart or onResume.
     */
    override fun onStart() {
        super.onStart()
        isActive = true
    }
}
