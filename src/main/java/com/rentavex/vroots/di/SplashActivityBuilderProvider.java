package com.rentavex.vroots.di;

/**
 * Hands out a new Splash builder on every get, tied to this component.
 */
class SplashActivityBuilderProvider implements f.a.a_2<SplashActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    SplashActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public SplashActivitySubcomponent.Builder get() {
        return component.new SplashActivitySubcomponentBuilder();
    }
}
