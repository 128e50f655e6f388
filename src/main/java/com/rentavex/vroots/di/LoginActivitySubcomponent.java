package com.rentavex.vroots.di;

import com.rentavex.vroots.ui.login.LoginActivity;

/**
 * Injector for LoginActivity; its builder is supplied by the Builder provider.
 */
public interface LoginActivitySubcomponent extends dagger.android.b_2<LoginActivity> {
    abstract class Builder extends dagger.android.b_2.a_2<LoginActivity> {
    }
}
