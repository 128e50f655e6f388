/*
 * Provides one static helper that assigns a Google Analytics Tracker to the tracker field of a
 * CheckoutActivity.
 */
package com.rentavex.vroots.ui.checkout;

import dagger.MembersInjector;

public final class CheckoutActivityInjector implements MembersInjector<CheckoutActivity> {
  @Override
  public void injectMembers(CheckoutActivity instance) {
  }

  public static void injectAnalytics(CheckoutActivity instance,
      com.google.android.gms.analytics.Tracker tracker) {
    instance.tracker = tracker;
  }
}
