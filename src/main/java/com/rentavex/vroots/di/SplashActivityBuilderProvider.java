/*
 * Returns a new SplashSubcomponentBuilder from the given DaggerAppComponent on each get, built as
 * its inner instance so the builder can reach that component.
 */
package com.rentavex.vroots.di;

import javax.inject.Provider;

class SplashActivityBuilderProvider implements Provider<SplashActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    SplashActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SplashActivitySubcomponent.Builder get() {
        return component.new SplashSubcomponentBuilder();
    }
}
