package com.rentavex.vroots.ui.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Field setters for FacebookLoginFragment; each assigns its value without checking it.
 */
public final class FacebookLoginFragmentInjector implements MembersInjector<FacebookLoginFragment> {
  @Override
  public void injectMembers(FacebookLoginFragment instance) {
  }

  /**
   * Writes the field directly, so viewModelFactory must not be private; a null factory is stored
   * as given.
   */
  public static void injectViewModelFactory(FacebookLoginFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
