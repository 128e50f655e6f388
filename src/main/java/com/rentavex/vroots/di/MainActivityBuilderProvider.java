package com.rentavex.vroots.di;

/**
 * Despite the name, this returns a user component builder, new on each call.
 */
class MainActivityBuilderProvider implements f.a.a_2<UserComponent.UserBuilder> {
    final DaggerAppComponent component;

    MainActivityBuilderProvider(DaggerAppComponent component) {
        this.component = component;
    }

    @Override
    public UserComponent.UserBuilder get() {
        return component.new UserBuilderImpl();
    }
}
