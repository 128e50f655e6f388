package com.rentavex.vroots.ui.home;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects HomeFragment through its Builder.
 */
public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
  /**
   * The Builder must be seeded with the HomeFragment instance before build().
   */
  abstract class Builder extends AndroidInjector.Builder<HomeFragment> {}
}
