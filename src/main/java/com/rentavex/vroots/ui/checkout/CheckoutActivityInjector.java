package com.rentavex.vroots.ui.checkout;

/**
 * Assigns CheckoutActivity's tracker field without checking it.
 */
public final class CheckoutActivityInjector implements d.b_2<CheckoutActivity> {
  public static void injectAnalytics(CheckoutActivity instance,
      com.google.android.gms.analytics.k tracker) {
    instance.tracker = tracker;
  }
}
