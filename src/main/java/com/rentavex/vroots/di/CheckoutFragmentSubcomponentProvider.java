/*
 * Returns a new CheckoutSubcomponent.Builder from each get() by instantiating
 * CheckoutFragmentSubcomponentBuilder inside the held CheckoutSubcomponentImpl, so every builder
 * is tied to that one component instance.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.di.DaggerAppComponent.MainAppSubcomponentImpl.CheckoutSubcomponentImpl;
import com.rentavex.vroots.ui.checkout.CheckoutSubcomponent;

import javax.inject.Provider;

class CheckoutFragmentSubcomponentProvider implements Provider<CheckoutSubcomponent.Builder> {
  final CheckoutSubcomponentImpl component;

  CheckoutFragmentSubcomponentProvider(CheckoutSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public CheckoutSubcomponent.Builder get() {
    return component.new CheckoutFragmentSubcomponentBuilder();
  }
}
