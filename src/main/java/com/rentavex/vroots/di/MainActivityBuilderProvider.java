/*
 * Returns a new MainAppSubcomponentBuilder from the given DaggerAppComponent on each get, typed as
 * UserComponent.UserBuilder.
 */
package com.rentavex.vroots.di;

import javax.inject.Provider;

class MainActivityBuilderProvider implements Provider<UserComponent.UserBuilder> {
    final DaggerAppComponent component;

    MainActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public UserComponent.UserBuilder get() {
        return component.new MainAppSubcomponentBuilder();
    }
}
