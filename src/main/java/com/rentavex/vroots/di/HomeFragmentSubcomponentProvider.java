/*
 * Supplies a new PaymentSubcomponent.Builder on each get(), created as an inner
 * PaymentSubcomponentBuilder of the held CartSubcomponentImpl, so every builder belongs to that
 * one cart component.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.di.DaggerAppComponent.MainAppSubcomponentImpl.CartSubcomponentImpl;
import com.rentavex.vroots.ui.cart.PaymentSubcomponent;

import javax.inject.Provider;

class HomeFragmentSubcomponentProvider implements Provider<PaymentSubcomponent.Builder> {
  final CartSubcomponentImpl component;

  HomeFragmentSubcomponentProvider(CartSubcomponentImpl component) {
    this.component = component;
  }

  @Override
  public PaymentSubcomponent.Builder get() {
    return component.new PaymentSubcomponentBuilder();
  }
}
