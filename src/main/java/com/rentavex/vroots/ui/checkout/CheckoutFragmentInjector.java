package com.rentavex.vroots.ui.checkout;

import androidx.lifecycle.G;

import shared.tracking.analytics.Analytics;

/**
 * Field setters for CheckoutFragment; each assigns its value without checking it.
 */
public final class CheckoutFragmentInjector implements d.b_2<CheckoutFragment> {
  public static void injectViewModelFactory(CheckoutFragment instance, G.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(CheckoutFragment instance,
      com.google.android.gms.analytics.k tracker) {
    instance.tracker = tracker;
  }

  /**
   * Despite its name, this method assigns the analytics field.
   */
  public static void injectRouter(CheckoutFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
