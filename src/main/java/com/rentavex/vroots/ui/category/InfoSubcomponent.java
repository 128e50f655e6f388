/*
 * Dagger Android subcomponent for injecting a CategoriesFragment, using a seeded
 * AndroidInjector.Builder.
 */
package com.rentavex.vroots.ui.category;

import dagger.android.AndroidInjector;

public interface InfoSubcomponent extends AndroidInjector<CategoriesFragment> {
  abstract class Builder extends AndroidInjector.Builder<CategoriesFragment> {}
}
