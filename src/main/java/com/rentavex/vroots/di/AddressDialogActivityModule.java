/*
 * Declares the AndroidInjector for AddressDialogActivity with an abstract Builder;
 * AddressDialogSubcomponentProvider hands out instances of that Builder type.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.ui.AddressDialogActivity;

import dagger.android.AndroidInjector;

/**
 * Injector for {@link AddressDialogActivity}.
 */
public interface AddressDialogActivityModule extends AndroidInjector<AddressDialogActivity> {
  abstract class Builder extends AndroidInjector.Builder<AddressDialogActivity> {
  }
}
