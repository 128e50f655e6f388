/*
 * Writes OrderActivity's viewModelFactory and analytics fields through two static setters that
 * callers invoke directly; injectMembers leaves the instance it receives unchanged.
 */
package com.rentavex.vroots.ui.orders.order;

import androidx.lifecycle.ViewModelProvider;

import com.segment.analytics.Analytics;

import dagger.MembersInjector;

/**
 * Field setters for OrderActivity; each assigns its value without checking it.
 */
public final class OrderActivityInjector implements MembersInjector<OrderActivity> {
  @Override
  public void injectMembers(OrderActivity instance) {
  }

  public static void injectViewModelFactory(OrderActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The value is stored as given, including null.
   */
  public static void injectAnalytics(OrderActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
