/*
 * Static setters that fill a CheckoutFragment's view-model factory, Google Analytics Tracker and
 * Segment Analytics fields, with each helper writing exactly one field.
 */
package com.rentavex.vroots.ui.checkout;

import androidx.lifecycle.ViewModelProvider;

import com.segment.analytics.Analytics;
import dagger.MembersInjector;

public final class CheckoutFragmentInjector implements MembersInjector<CheckoutFragment> {
  @Override
  public void injectMembers(CheckoutFragment instance) {
  }

  public static void injectViewModelFactory(CheckoutFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(CheckoutFragment instance,
      com.google.android.gms.analytics.Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Writes the Segment Analytics client into the fragment's analytics field.
   */
  public static void injectRouter(CheckoutFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
