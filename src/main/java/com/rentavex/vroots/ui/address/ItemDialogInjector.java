package com.rentavex.vroots.ui.address;

/**
 * Field setters for AddRealAddressDialogFragment; they assign values without checking them.
 */
public final class ItemDialogInjector implements d.b_2<AddRealAddressDialogFragment> {
  public static void injectViewModelFactory(AddRealAddressDialogFragment instance,
      androidx.lifecycle.G.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(AddRealAddressDialogFragment instance,
      com.google.android.gms.analytics.k tracker) {
    instance.tracker = tracker;
  }
}
