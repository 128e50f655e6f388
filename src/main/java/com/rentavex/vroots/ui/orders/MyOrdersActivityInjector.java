/*
 * Sets the view model factory, tracker and Analytics fields of MyOrdersActivity through three
 * static methods that write directly into the activity's fields.
 */
package com.rentavex.vroots.ui.orders;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.analytics.Tracker;
import com.segment.analytics.Analytics;

import dagger.MembersInjector;

/**
 * Field setters for MyOrdersActivity; each assigns its value without checking it.
 */
public final class MyOrdersActivityInjector implements MembersInjector<MyOrdersActivity> {
  @Override
  public void injectMembers(MyOrdersActivity instance) {
  }

  /**
   * The setters share no state, so they may run in any order; calling one twice keeps the last
   * value.
   */
  public static void injectViewModelFactory(MyOrdersActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTracker(MyOrdersActivity instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectAnalytics(MyOrdersActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
