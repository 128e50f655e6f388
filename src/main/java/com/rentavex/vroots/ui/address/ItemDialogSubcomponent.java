/*
 * Dagger Android subcomponent that injects an AddRealAddressDialogFragment, with a Builder that is
 * seeded by that fragment instance.
 */
package com.rentavex.vroots.ui.address;

import dagger.android.AndroidInjector;

public interface ItemDialogSubcomponent extends AndroidInjector<AddRealAddressDialogFragment> {
  abstract class Builder extends AndroidInjector.Builder<AddRealAddressDialogFragment> {}
}
