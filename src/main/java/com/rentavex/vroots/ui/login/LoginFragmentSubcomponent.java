package com.rentavex.vroots.ui.login;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FacebookLoginFragment through its Builder.
 */
public interface LoginFragmentSubcomponent extends AndroidInjector<FacebookLoginFragment> {
  /**
   * The builder takes the FacebookLoginFragment instance before the subcomponent injects its
   * fields.
   */
  abstract class Builder extends AndroidInjector.Builder<FacebookLoginFragment> {}
}
