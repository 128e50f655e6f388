package com.rentavex.vroots.ui.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Field setters for LoginActivity; each assigns its value without checking it.
 */
public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
  @Override
  public void injectMembers(LoginActivity instance) {
  }

  /**
   * Writes the field directly, so viewModelFactory must stay non-private; null is stored
   * unchecked.
   */
  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
