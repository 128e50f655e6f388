/*
 * Static field setters that fill a MainActivity with its dependencies: a view-model factory, a
 * Google Analytics Tracker, a Firebase Remote Config instance and an AppInjector. Each helper
 * writes only its own field, so they can run in any order.
 */
package com.rentavex.vroots.ui;

import androidx.lifecycle.ViewModelProvider;

import com.rentavex.vroots.di.AppInjector;
import dagger.MembersInjector;

public final class MainActivityInjector implements MembersInjector<MainActivity> {
  @Override
  public void injectMembers(MainActivity instance) {
  }

  /**
   * Takes an AppInjector and assigns it to the cartRepository field, so that field's declared type
   * must accept an AppInjector.
   */
  public static void injectConfig(MainActivity instance, AppInjector cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectViewModelFactory(MainActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(MainActivity instance,
      com.google.android.gms.analytics.Tracker tracker) {
    instance.tracker = tracker;
  }

  public static void injectRemoteConfig(MainActivity instance,
      com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
