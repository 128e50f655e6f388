package com.rentavex.vroots.ui.login;

import dagger.android.AndroidInjector;

/**
 * Subcomponent that injects FacebookMobileFragment through its Builder.
 */
public interface LoginFragmentSubcomponent extends AndroidInjector<FacebookMobileFragment> {
  abstract class Builder extends AndroidInjector.Builder<FacebookMobileFragment> {}
}
