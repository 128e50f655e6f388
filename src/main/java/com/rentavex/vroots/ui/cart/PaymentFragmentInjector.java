/*
 * Static setters that fill a CartFragment's three dependency fields: a view-model factory, a
 * Google Analytics Tracker and a Segment Analytics client.
 */
package com.rentavex.vroots.ui.cart;

import androidx.lifecycle.ViewModelProvider;

import com.segment.analytics.Analytics;
import dagger.MembersInjector;

public final class PaymentFragmentInjector implements MembersInjector<CartFragment> {
  @Override
  public void injectMembers(CartFragment instance) {
  }

  public static void injectViewModelFactory(CartFragment instance, ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(CartFragment instance,
      com.google.android.gms.analytics.Tracker tracker) {
    instance.tracker = tracker;
  }

  /**
   * Assigns the Segment Analytics client to the fragment's analytics field.
   */
  public static void injectRouter(CartFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
