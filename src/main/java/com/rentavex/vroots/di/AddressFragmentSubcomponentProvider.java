/*
 * Returns a new ItemDialogSubcomponent.Builder on each get(), created through the held
 * AddressDialogSubcomponentImpl. The field is final and set once in the constructor, so every
 * builder comes from the same parent.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.di.DaggerAppComponent.MainAppSubcomponentImpl.AddressDialogSubcomponentImpl;
import com.rentavex.vroots.ui.address.ItemDialogSubcomponent;

import javax.inject.Provider;

class AddressFragmentSubcomponentProvider implements Provider<ItemDialogSubcomponent.Builder> {
  final AddressDialogSubcomponentImpl component;

  AddressFragmentSubcomponentProvider(AddressDialogSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public ItemDialogSubcomponent.Builder get() {
    return component.new ItemDialogSubcomponentBuilder();
  }
}
