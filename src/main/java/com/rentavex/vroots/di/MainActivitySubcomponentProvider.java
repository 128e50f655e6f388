/*
 * Produces a MainActivityModule.Builder on each get() by creating an inner HomeSubcomponentBuilder
 * of the held MainAppSubcomponentImpl. Nothing is cached between calls.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.di.DaggerAppComponent.MainAppSubcomponentImpl;

import javax.inject.Provider;

class MainActivitySubcomponentProvider implements Provider<MainActivityModule.Builder> {
  final MainAppSubcomponentImpl component;

  MainActivitySubcomponentProvider(MainAppSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public MainActivityModule.Builder get() {
    return component.new HomeSubcomponentBuilder();
  }
}
