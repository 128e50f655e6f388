package com.rentavex.vroots.ui.address;

/**
 * Field setters for AddressDialogFragment; they assign values without checking them.
 */
public final class ItemActivityInjector implements d.b_2<AddressDialogFragment> {
  public static void injectViewModelFactory(AddressDialogFragment instance,
      androidx.lifecycle.G.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(AddressDialogFragment instance,
      com.google.android.gms.analytics.k tracker) {
    instance.tracker = tracker;
  }
}
