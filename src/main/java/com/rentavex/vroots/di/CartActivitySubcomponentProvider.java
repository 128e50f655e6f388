/*
 * Creates a new CartActivityModule.Builder on each get() call as an inner CartSubcomponentBuilder
 * of the held MainAppSubcomponentImpl, binding each builder to that parent.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.di.DaggerAppComponent.MainAppSubcomponentImpl;

import javax.inject.Provider;

class CartActivitySubcomponentProvider implements Provider<CartActivityModule.Builder> {
  final MainAppSubcomponentImpl component;

  CartActivitySubcomponentProvider(MainAppSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public CartActivityModule.Builder get() {
    return component.new CartSubcomponentBuilder();
  }
}
