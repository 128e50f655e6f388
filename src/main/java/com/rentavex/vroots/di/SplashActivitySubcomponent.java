package com.rentavex.vroots.di;

import com.rentavex.vroots.SplashActivity;

/**
 * Injector for SplashActivity, created through its nested Builder.
 */
public interface SplashActivitySubcomponent extends dagger.android.b_2<SplashActivity> {
    abstract class Builder extends dagger.android.b_2.a_2<SplashActivity> {
    }
}
