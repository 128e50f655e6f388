/*
 * Dagger Android subcomponent for injecting a CartFragment, built through an
 * AndroidInjector.Builder.
 */
package com.rentavex.vroots.ui.cart;

import dagger.android.AndroidInjector;

public interface PaymentSubcomponent extends AndroidInjector<CartFragment> {

  abstract class Builder extends AndroidInjector.Builder<CartFragment> {
  }

}
