/*
 * Supplies a static helper that writes a Google Analytics Tracker into the tracker field of a
 * CartActivity instance.
 */
package com.rentavex.vroots.ui;

import dagger.MembersInjector;

public final class CartActivityInjector implements MembersInjector<CartActivity> {
  @Override
  public void injectMembers(CartActivity instance) {
  }

  public static void injectAnalytics(CartActivity instance,
      com.google.android.gms.analytics.Tracker tracker) {
    instance.tracker = tracker;
  }
}
