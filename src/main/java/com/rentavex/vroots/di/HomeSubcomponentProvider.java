/*
 * Returns a fresh HomeFragmentSubcomponent.Builder on each get(), instantiated inside the held
 * HomeSubcomponentImpl. The component reference is final and set only by the constructor, so all
 * builders share that parent.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.di.DaggerAppComponent.MainAppSubcomponentImpl.HomeSubcomponentImpl;
import com.rentavex.vroots.ui.home.HomeFragmentSubcomponent;

import javax.inject.Provider;

class HomeSubcomponentProvider implements Provider<HomeFragmentSubcomponent.Builder> {
  final HomeSubcomponentImpl component;

  HomeSubcomponentProvider(HomeSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public HomeFragmentSubcomponent.Builder get() {
    return component.new HomeFragmentSubcomponentBuilder();
  }
}
