/*
 * Dagger Android subcomponent for injecting a CheckoutFragment, built through an
 * AndroidInjector.Builder seeded with the fragment.
 */
package com.rentavex.vroots.ui.checkout;

import dagger.android.AndroidInjector;

public interface CheckoutSubcomponent extends AndroidInjector<CheckoutFragment> {
  abstract class Builder extends AndroidInjector.Builder<CheckoutFragment> {}
}
