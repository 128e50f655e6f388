/*
 * Creates a new MyAddressesActivityModule.Builder for each get() as an inner
 * MyAddressesSubcomponentBuilder of the held MainAppSubcomponentImpl, tying every builder to that
 * parent.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.di.DaggerAppComponent.MainAppSubcomponentImpl;

import javax.inject.Provider;

class MyAddressesSubcomponentProvider implements Provider<MyAddressesActivityModule.Builder> {
  final MainAppSubcomponentImpl component;

  MyAddressesSubcomponentProvider(MainAppSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public MyAddressesActivityModule.Builder get() {
    return component.new MyAddressesSubcomponentBuilder();
  }
}
