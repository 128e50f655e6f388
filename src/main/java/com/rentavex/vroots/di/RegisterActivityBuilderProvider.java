/*
 * Returns a new RegisterSubcomponentBuilder from the given DaggerAppComponent on each get, built
 * as its inner instance so the builder can reach that component.
 */
package com.rentavex.vroots.di;

import javax.inject.Provider;

class RegisterActivityBuilderProvider implements Provider<RegisterActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    RegisterActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public RegisterActivitySubcomponent.Builder get() {
        return component.new RegisterSubcomponentBuilder();
    }
}
