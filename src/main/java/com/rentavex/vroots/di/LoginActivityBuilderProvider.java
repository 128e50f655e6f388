package com.rentavex.vroots.di;

/**
 * Gives a new Login builder per get, bound to the component.
 */
class LoginActivityBuilderProvider implements f.a.a_2<LoginActivitySubcomponent.Builder> {
    final DaggerAppComponent component;

    LoginActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public LoginActivitySubcomponent.Builder get() {
        return component.new LoginActivitySubcomponentBuilder();
    }
}
