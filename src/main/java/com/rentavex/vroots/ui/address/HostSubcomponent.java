/*
 * Subcomponent contract for injecting an AddressDialogFragment, with an AndroidInjector.Builder
 * seeded by that fragment.
 */
package com.rentavex.vroots.ui.address;

import dagger.android.AndroidInjector;

public interface HostSubcomponent extends AndroidInjector<AddressDialogFragment> {
  abstract class Builder extends AndroidInjector.Builder<AddressDialogFragment> {}
}
