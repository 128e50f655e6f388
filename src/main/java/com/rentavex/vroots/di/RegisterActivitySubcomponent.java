/*
 * Declares the Dagger injector type for RegisterActivity together with the abstract Builder that
 * creates it.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.ui.register.RegisterActivity;

import dagger.android.AndroidInjector;

public interface RegisterActivitySubcomponent extends AndroidInjector<RegisterActivity> {
    abstract class Builder extends AndroidInjector.Builder<RegisterActivity> {
    }
}
