/*
 * Declares the AndroidInjector for CheckoutActivity with an abstract Builder;
 * CheckoutSubcomponentProvider returns instances of this Builder type.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.ui.checkout.CheckoutActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link CheckoutActivity}.
 */
public interface CheckoutActivityModule extends AndroidInjector<CheckoutActivity> {
  abstract class Builder extends AndroidInjector.Builder<CheckoutActivity> {
  }
}
