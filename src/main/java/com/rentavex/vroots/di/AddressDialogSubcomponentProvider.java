/*
 * Hands out a new AddressDialogActivityModule.Builder on each get() call, instantiated as an inner
 * AddressDialogSubcomponentBuilder of the held MainAppSubcomponentImpl, which ties every builder
 * to that parent.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.di.DaggerAppComponent.MainAppSubcomponentImpl;

import javax.inject.Provider;

class AddressDialogSubcomponentProvider implements Provider<AddressDialogActivityModule.Builder> {
  final MainAppSubcomponentImpl component;

  AddressDialogSubcomponentProvider(MainAppSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public AddressDialogActivityModule.Builder get() {
    return component.new AddressDialogSubcomponentBuilder();
  }
}
