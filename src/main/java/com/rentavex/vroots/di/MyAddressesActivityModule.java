/*
 * Declares the AndroidInjector for MyAddressesActivity plus the abstract Builder type that
 * MyAddressesSubcomponentProvider creates on demand.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.ui.myaddresses.MyAddressesActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link MyAddressesActivity}.
 */
public interface MyAddressesActivityModule extends AndroidInjector<MyAddressesActivity> {
  abstract class Builder extends AndroidInjector.Builder<MyAddressesActivity> {
  }
}
