/*
 * Declares the AndroidInjector for OrderActivity and its abstract Builder, which
 * OrderSubcomponentProvider returns.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.ui.orders.order.OrderActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link OrderActivity}.
 */
public interface OrderActivityModule extends AndroidInjector<OrderActivity> {
  abstract class Builder extends AndroidInjector.Builder<OrderActivity> {
  }
}
