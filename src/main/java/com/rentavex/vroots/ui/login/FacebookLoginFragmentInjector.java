package com.rentavex.vroots.ui.login;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

/**
 * Field setters for FacebookMobileFragment; each assigns its value without checking it.
 */
public final class FacebookLoginFragmentInjector implements MembersInjector<FacebookMobileFragment> {
  @Override
  public void injectMembers(FacebookMobileFragment instance) {
  }

  public static void injectViewModelFactory(FacebookMobileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
