package com.rentavex.vroots.ui.register;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Field setters for RegisterActivity; each assigns its value without checking it.
 */
public final class RegisterActivityInjector implements MembersInjector<RegisterActivity> {
  @Override
  public void injectMembers(RegisterActivity instance) {
  }

  /**
   * Writes the field directly, so viewModelFactory must stay non-private; null is stored
   * unchecked.
   */
  public static void injectViewModelFactory(RegisterActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
