/*
 * Creates a new SettingsActivityModule.Builder for each get() as an inner
 * SettingsSubcomponentBuilder of the held MainAppSubcomponentImpl; the builder is never cached.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.di.DaggerAppComponent.MainAppSubcomponentImpl;

import javax.inject.Provider;

class SettingsSubcomponentProvider implements Provider<SettingsActivityModule.Builder> {
  final MainAppSubcomponentImpl component;

  SettingsSubcomponentProvider(MainAppSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public SettingsActivityModule.Builder get() {
    return component.new SettingsSubcomponentBuilder();
  }
}
