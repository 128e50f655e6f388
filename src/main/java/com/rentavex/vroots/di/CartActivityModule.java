/*
 * Declares the AndroidInjector for CartActivity and the abstract Builder that
 * CartActivitySubcomponentProvider hands out.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.ui.CartActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link CartActivity}.
 */
public interface CartActivityModule extends AndroidInjector<CartActivity> {
  abstract class Builder extends AndroidInjector.Builder<CartActivity> {
  }
}
