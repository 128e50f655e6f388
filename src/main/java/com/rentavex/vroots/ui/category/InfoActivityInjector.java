package com.rentavex.vroots.ui.category;

import androidx.lifecycle.G;

/**
 * Sets CategoriesFragment's view model factory; it does no null check.
 */
public final class InfoActivityInjector implements d.b_2<CategoriesFragment> {
  public static void injectViewModelFactory(CategoriesFragment instance,
      G.b_2 viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
