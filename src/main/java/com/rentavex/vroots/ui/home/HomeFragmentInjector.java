/*
 * Sets the four injectable fields of HomeFragment, one static method per field; each writes
 * directly into a field that code in this package can reach.
 */
package com.rentavex.vroots.ui.home;

import androidx.lifecycle.ViewModelProvider;

import app.prefs.store.UserPreferences;

import com.google.android.gms.analytics.Tracker;
import com.segment.analytics.Analytics;

import dagger.MembersInjector;

/**
 * Field setters for HomeFragment; each assigns its value without checking it.
 */
public final class HomeFragmentInjector implements MembersInjector<HomeFragment> {
  @Override
  public void injectMembers(HomeFragment instance) {
  }

  /**
   * These setters can run in any order, since none reads another field; calling one again
   * overwrites its earlier value.
   */
  public static void injectViewModelFactory(HomeFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferenceStorage(HomeFragment instance,
      UserPreferences preferenceStorage) {
    instance.preferenceStorage = preferenceStorage;
  }

  public static void injectTracker(HomeFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectAnalytics(HomeFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
