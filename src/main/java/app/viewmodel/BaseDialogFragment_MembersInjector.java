/*
 * Members injector for BaseDialogFragment; the static setter writes the child fragment injector
 * straight into the public field.
 */
package app.viewmodel;

import androidx.fragment.app.Fragment;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the child fragment injector of a {@link BaseDialogFragment}.
 */
public final class BaseDialogFragment_MembersInjector implements MembersInjector<BaseDialogFragment> {
  @Override
  public void injectMembers(BaseDialogFragment instance) {
  }

  /**
   * Static, so the value can be set without an injector object; a later call replaces any earlier
   * value.
   */
  public static void injectChildFragmentInjector(BaseDialogFragment instance,
      DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}
