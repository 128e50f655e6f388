/*
 * Declares the AndroidInjector for MyOrdersActivity along with the abstract Builder that
 * MyOrdersSubcomponentProvider returns.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.ui.orders.MyOrdersActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link MyOrdersActivity}.
 */
public interface MyOrdersActivityModule extends AndroidInjector<MyOrdersActivity> {
  abstract class Builder extends AndroidInjector.Builder<MyOrdersActivity> {
  }
}
