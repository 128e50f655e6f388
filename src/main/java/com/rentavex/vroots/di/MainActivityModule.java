/*
 * Declares the AndroidInjector for MainActivity and its abstract Builder, which
 * MainActivitySubcomponentProvider returns.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.ui.MainActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link MainActivity}.
 */
public interface MainActivityModule extends AndroidInjector<MainActivity> {
  abstract class Builder extends AndroidInjector.Builder<MainActivity> {
  }
}
