package com.rentavex.vroots.ui.products;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects ProductsListFragment through its Builder.
 */
public interface ProductsListFragmentSubcomponent extends AndroidInjector<ProductsListFragment> {
  /**
   * The builder takes the ProductsListFragment instance before the subcomponent injects it.
   */
  abstract class Builder extends AndroidInjector.Builder<ProductsListFragment> {}
}
