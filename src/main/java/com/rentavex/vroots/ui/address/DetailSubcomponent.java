/*
 * Dagger Android subcomponent that injects a MockAddressDialogFragment; its nested Builder is
 * seeded with the fragment instance before building.
 */
package com.rentavex.vroots.ui.address;

import dagger.android.AndroidInjector;

public interface DetailSubcomponent extends AndroidInjector<MockAddressDialogFragment> {
  abstract class Builder extends AndroidInjector.Builder<MockAddressDialogFragment> {}
}
