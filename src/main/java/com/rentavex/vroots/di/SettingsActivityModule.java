/*
 * Declares the AndroidInjector for SettingsActivity and the abstract Builder type that
 * SettingsSubcomponentProvider returns.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.ui.settings.SettingsActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link SettingsActivity}.
 */
public interface SettingsActivityModule extends AndroidInjector<SettingsActivity> {
  abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {
  }
}
