/*
 * Static helpers that write a ViewModelProvider.Factory and a Google Analytics Tracker into the
 * matching fields of an AddressDialogFragment, one field per call, so the order of calls does not
 * matter.
 */
package com.rentavex.vroots.ui.address;

import dagger.MembersInjector;

public final class ItemActivityInjector implements MembersInjector<AddressDialogFragment> {
  @Override
  public void injectMembers(AddressDialogFragment instance) {
  }

  public static void injectViewModelFactory(AddressDialogFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(AddressDialogFragment instance,
      com.google.android.gms.analytics.Tracker tracker) {
    instance.tracker = tracker;
  }
}
