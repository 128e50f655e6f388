/*
 * Static helpers that each write one dependency straight into a field of an AddressDialogActivity,
 * for use by the dependency-injection graph.
 */
package com.rentavex.vroots.ui;

import androidx.lifecycle.ViewModelProvider;

import com.segment.analytics.Analytics;
import dagger.MembersInjector;

public final class AddressDialogActivityInjector implements MembersInjector<AddressDialogActivity> {
  @Override
  public void injectMembers(AddressDialogActivity instance) {
  }

  public static void injectViewModelFactory(AddressDialogActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Writes the Segment Analytics client into the activity's analytics field.
   */
  public static void injectRouter(AddressDialogActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
