package com.rentavex.vroots.ui.cart;

import androidx.lifecycle.G;

import shared.tracking.analytics.Analytics;

/**
 * Field setters for CartFragment; each assigns its value without checking it.
 */
public final class PaymentFragmentInjector implements d.b_2<CartFragment> {
  public static void injectViewModelFactory(CartFragment instance, G.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(CartFragment instance,
      com.google.android.gms.analytics.k tracker) {
    instance.tracker = tracker;
  }

  /**
   * Despite its name, this method assigns the analytics field.
   */
  public static void injectRouter(CartFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
