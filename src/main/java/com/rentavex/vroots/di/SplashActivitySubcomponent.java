/*
 * Declares the Dagger injector type for SplashActivity and the abstract Builder that creates it.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.SplashActivity;

import dagger.android.AndroidInjector;

public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {
    }
}
