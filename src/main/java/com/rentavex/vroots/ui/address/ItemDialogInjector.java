/*
 * Static helpers that write a ViewModelProvider.Factory and a Google Analytics Tracker into the
 * matching fields of an AddRealAddressDialogFragment; each call sets exactly one field, so the
 * calls can come in any order.
 */
package com.rentavex.vroots.ui.address;

import dagger.MembersInjector;

public final class ItemDialogInjector implements MembersInjector<AddRealAddressDialogFragment> {
  @Override
  public void injectMembers(AddRealAddressDialogFragment instance) {
  }

  public static void injectViewModelFactory(AddRealAddressDialogFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(AddRealAddressDialogFragment instance,
      com.google.android.gms.analytics.Tracker tracker) {
    instance.tracker = tracker;
  }
}
