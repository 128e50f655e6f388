package com.rentavex.vroots.di;

/**
 * Each get returns a new Register builder owned by this component.
 */
class RegisterActivityBuilderProvider implements f.a.a_2<RegisterActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    RegisterActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public RegisterActivitySubcomponent.Builder get() {
        return component.new RegisterActivitySubcomponentBuilder();
    }
}
