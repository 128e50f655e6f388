/*
 * Sets the view model factory, the Google Analytics tracker and the Segment client on
 * MyAddressesActivity, one static method per field, each a plain assignment into a field this
 * package can reach.
 */
package com.rentavex.vroots.ui.myaddresses;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.analytics.Tracker;
import com.segment.analytics.Analytics;

import dagger.MembersInjector;

/**
 * Field setters for MyAddressesActivity; each assigns its value without checking it.
 */
public final class MyAddressesActivityInjector implements MembersInjector<MyAddressesActivity> {
  @Override
  public void injectMembers(MyAddressesActivity instance) {
  }

  /**
   * The setters share no state, so they can run in any order; a repeated call overwrites the
   * earlier value.
   */
  public static void injectViewModelFactory(MyAddressesActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTracker(MyAddressesActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectAnalytics(MyAddressesActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
