/*
 * Static helpers for MockAddressDialogFragment: one stores a ViewModelProvider.Factory in
 * viewModelFactory, the other stores a Google Analytics Tracker in tracker, and each writes only
 * its own field.
 */
package com.rentavex.vroots.ui.address;

import dagger.MembersInjector;

public final class DetailFragmentInjector implements MembersInjector<MockAddressDialogFragment> {
  @Override
  public void injectMembers(MockAddressDialogFragment instance) {
  }

  public static void injectViewModelFactory(MockAddressDialogFragment instance,
      androidx.lifecycle.ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(MockAddressDialogFragment instance,
      com.google.android.gms.analytics.Tracker tracker) {
    instance.tracker = tracker;
  }
}
