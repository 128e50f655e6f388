/*
 * Hands out a new login fragment subcomponent builder on each get. It is created as an inner
 * instance of a LoginSubcomponentImpl, so fragment injection hangs off the login subcomponent
 * rather than directly off the app component.
 */
package com.rentavex.vroots.di;

import com.rentavex.vroots.ui.login.LoginFragmentSubcomponent;

import javax.inject.Provider;

class LoginFragmentBuilderProvider implements
        Provider<LoginFragmentSubcomponent.Builder> {
    final DaggerAppComponent.LoginSubcomponentImpl component;

    LoginFragmentBuilderProvider(DaggerAppComponent.LoginSubcomponentImpl component) {
        this.component = component;
    }

    @Override
    public LoginFragmentSubcomponent.Builder get() {
        return component.new LoginFragmentSubcomponentBuilder();
    }
}
