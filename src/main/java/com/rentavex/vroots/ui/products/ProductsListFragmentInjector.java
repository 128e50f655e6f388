/*
 * Writes ProductsListFragment's viewModelFactory, tracker and analytics fields through three
 * independent static setters; injectMembers leaves the instance unchanged, so only these setters
 * fill the fields.
 */
package com.rentavex.vroots.ui.products;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.analytics.Tracker;
import com.segment.analytics.Analytics;

import dagger.MembersInjector;

/**
 * Field setters for ProductsListFragment; each assigns its value without checking it.
 */
public final class ProductsListFragmentInjector implements MembersInjector<ProductsListFragment> {
  @Override
  public void injectMembers(ProductsListFragment instance) {
  }

  /**
   * None of the setters reads another field, so they can run in any order.
   */
  public static void injectViewModelFactory(ProductsListFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectTracker(ProductsListFragment instance, Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectAnalytics(ProductsListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
