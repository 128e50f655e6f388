package com.rentavex.vroots.ui;

import androidx.lifecycle.G;

import shared.tracking.analytics.Analytics;

/**
 * Static members-injection helpers; each method only assigns a field and does no null check.
 */
public final class AddressDialogActivityInjector implements d.b_2<AddressDialogActivity> {
  public static void injectViewModelFactory(AddressDialogActivity instance,
      G.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Despite its name, this method assigns the analytics field.
   */
  public static void injectRouter(AddressDialogActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
