/*
 * Declares the Dagger injector type for LoginActivity and the abstract Builder that creates it.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.ui.login.LoginActivity;

import dagger.android.AndroidInjector;

public interface LoginActivitySubcomponent extends AndroidInjector<LoginActivity> {
    abstract class Builder extends AndroidInjector.Builder<LoginActivity> {
    }
}
