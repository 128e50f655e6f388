/*
 * Assembles an AppInjector in two stages. First it constructs one from a UserPreferences and a
 * UserComponent.UserBuilder. Then it fills five DispatchingAndroidInjector fields, for activities,
 * receivers, fragments, services and content providers, through VrootsAppMembersInjector. All
 * seven dependencies arrive as providers and are resolved only when get() or newInstance runs, so
 * every get() yields a new, fully populated AppInjector.
 */
package com.rentavex.vroots.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import app.prefs.store.UserPreferences;

import dagger.android.DispatchingAndroidInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class VrootsAppInjectorFactory implements Factory<AppInjector> {
  /**
   * Supplies the UserPreferences passed as the first constructor argument.
   */
  private final Provider<UserPreferences> dispatchingProvider;

  /**
   * Supplies the UserComponent.UserBuilder passed as the second constructor argument.
   */
  private final Provider<UserComponent.UserBuilder> builderProvider;

  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  private final Provider<DispatchingAndroidInjector<ContentProvider>> providerInjectorProvider;

  public VrootsAppInjectorFactory(Provider<UserPreferences> dispatchingProvider,
      Provider<UserComponent.UserBuilder> builderProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> providerInjectorProvider) {
    this.dispatchingProvider = dispatchingProvider;
    this.builderProvider = builderProvider;
    this.activityInjectorProvider = activityInjectorProvider;
    this.receiverInjectorProvider = receiverInjectorProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.providerInjectorProvider = providerInjectorProvider;
  }

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public static VrootsAppInjectorFactory create(
      Provider<UserPreferences> dispatchingProvider,
      Provider<UserComponent.UserBuilder> builderProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> providerInjectorProvider) {
    return new VrootsAppInjectorFactory(dispatchingProvider, builderProvider, activityInjectorProvider, receiverInjectorProvider, fragmentInjectorProvider, serviceInjectorProvider, providerInjectorProvider);
  }

  public static AppInjector newInstance(Provider<UserPreferences> dispatchingProvider,
      Provider<UserComponent.UserBuilder> builderProvider,
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> receiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> providerInjectorProvider) {
    // The instance must exist before the following calls can assign to it. The constructor
    // receives only the two dependencies, and the dispatching injectors are set afterwards.
    AppInjector instance = new AppInjector(dispatchingProvider.get(), builderProvider.get());
    // Each static call resolves one provider and assigns its injector directly to the matching
    // field. The five calls write to different fields, so none overwrites another's value.
    VrootsAppMembersInjector.injectActivity(instance, activityInjectorProvider.get());
    VrootsAppMembersInjector.injectReceiver(instance, receiverInjectorProvider.get());
    VrootsAppMembersInjector.injectFragment(instance, fragmentInjectorProvider.get());
    VrootsAppMembersInjector.injectService(instance, serviceInjectorProvider.get());
    VrootsAppMembersInjector.injectProvider(instance, providerInjectorProvider.get());
    // Returned only after all five fields are set, so a caller never gets back a partly injected
    // AppInjector.
    return instance;
  }

  @Override
  public AppInjector get() {
    // Passes all seven stored providers through, so nothing is resolved when the factory is
    // created, only here.
    return newInstance(dispatchingProvider, builderProvider, activityInjectorProvider, receiverInjectorProvider, fragmentInjectorProvider, serviceInjectorProvider, providerInjectorProvider);
  }
}
