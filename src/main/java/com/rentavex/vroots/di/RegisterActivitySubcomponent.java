package com.rentavex.vroots.di;

import com.rentavex.vroots.ui.register.RegisterActivity;

/**
 * Injector for RegisterActivity, created through its nested Builder.
 */
public interface RegisterActivitySubcomponent extends dagger.android.b_2<RegisterActivity> {
    abstract class Builder extends dagger.android.b_2.a_2<RegisterActivity> {
    }
}
