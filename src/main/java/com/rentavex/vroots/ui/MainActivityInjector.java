package com.rentavex.vroots.ui;

import androidx.lifecycle.G;

import com.rentavex.vroots.di.AppInjector;

/**
 * Static field setters for MainActivity; each one assigns a single field and nothing else.
 */
public final class MainActivityInjector implements d.b_2<MainActivity> {
  /**
   * Despite its name, this method stores an AppInjector into the cartRepository field.
   */
  public static void injectConfig(MainActivity instance, AppInjector cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectViewModelFactory(MainActivity instance,
      G.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAnalytics(MainActivity instance,
      com.google.android.gms.analytics.k tracker) {
    instance.tracker = tracker;
  }

  public static void injectRemoteConfig(MainActivity instance,
      com.google.firebase.remoteconfig.g_2 remoteConfig) {
    instance.remoteConfig = remoteConfig;
  }
}
