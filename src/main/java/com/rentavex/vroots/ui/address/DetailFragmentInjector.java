package com.rentavex.vroots.ui.address;

/**
 * Field setters for MockAddressDialogFragment; they assign values without checking them.
 */
public final class DetailFragmentInjector implements d.b_2<MockAddressDialogFragment> {
  public static void injectViewModelFactory(MockAddressDialogFragment instance,
      androidx.lifecycle.G.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(MockAddressDialogFragment instance,
      com.google.android.gms.analytics.k tracker) {
    instance.tracker = tracker;
  }
}
