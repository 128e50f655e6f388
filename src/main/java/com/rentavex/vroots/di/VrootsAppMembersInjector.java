/*
 * Writes the five DispatchingAndroidInjector values into an AppInjector through static setters,
 * one for each Android component type. VrootsAppInjectorFactory calls each of them right after
 * constructing the instance. The setters assign the fields directly, so those fields must be
 * visible within this package.
 */
package com.rentavex.vroots.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

public final class VrootsAppMembersInjector implements MembersInjector<AppInjector> {
  // Fields are assigned through the static inject methods below.
  @Override
  public void injectMembers(AppInjector instance) {
  }

  /**
   * Overwrites any previous value; passing null leaves the activity injector null.
   */
  public static void injectActivity(AppInjector instance,
      DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectReceiver(AppInjector instance,
      DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    instance.broadcastReceiverInjector = broadcastReceiverInjector;
  }

  /**
   * VrootsAppInjectorFactory calls this last, after the service injector has been set.
   */
  public static void injectProvider(AppInjector instance,
      DispatchingAndroidInjector<ContentProvider> contentProviderInjector) {
    instance.contentProviderInjector = contentProviderInjector;
  }

  public static void injectFragment(AppInjector instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectService(AppInjector instance,
      DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }
}
