/*
 * Holds a static helper that stores a ViewModelProvider.Factory in a CategoriesFragment's
 * viewModelFactory field; this class sets no other field.
 */
package com.rentavex.vroots.ui.category;

import androidx.lifecycle.ViewModelProvider;
import dagger.MembersInjector;

public final class InfoActivityInjector implements MembersInjector<CategoriesFragment> {
  @Override
  public void injectMembers(CategoriesFragment instance) {
  }

  public static void injectViewModelFactory(CategoriesFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
