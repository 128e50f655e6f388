package com.rentavex.vroots.ui;

/**
 * Assigns the tracker field; it does no null check.
 */
public final class CartActivityInjector implements d.b_2<CartActivity> {
  public static void injectAnalytics(CartActivity instance,
      com.google.android.gms.analytics.k tracker) {
    instance.tracker = tracker;
  }
}
