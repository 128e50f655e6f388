/*
 * Writes SettingsActivity's viewModelFactory and tracker fields through two static setters;
 * injectMembers changes nothing on the instance it receives.
 */
package com.rentavex.vroots.ui.settings;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.analytics.Tracker;

import dagger.MembersInjector;

/**
 * Field setters for SettingsActivity; each assigns its value without checking it.
 */
public final class SettingsActivityInjector implements MembersInjector<SettingsActivity> {
  @Override
  public void injectMembers(SettingsActivity instance) {
  }

  public static void injectViewModelFactory(SettingsActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The tracker is stored as given, including null.
   */
  public static void injectTracker(SettingsActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }
}
