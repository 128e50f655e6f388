/*
 * Hands out a new login subcomponent builder on each get, created as an inner instance of the
 * given DaggerAppComponent so that it can reach that component's state.
 */
package com.rentavex.vroots.di;

import javax.inject.Provider;

class LoginActivityBuilderProvider implements Provider<LoginActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    LoginActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public LoginActivitySubcomponent.Builder get() {
        return component.new LoginSubcomponentBuilder();
    }
}
