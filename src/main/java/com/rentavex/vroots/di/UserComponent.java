package com.rentavex.vroots.di;

/**
 * User scope. It exists only after AppInjector.initUserComponent and fills the AppInjector with
 * the injectors of the signed-in screens.
 */
public interface UserComponent {
    void inject(AppInjector appInjector);

    interface UserBuilder {
        UserComponent build();

        /**
         * initUserComponent calls this before build(). The AppInjector given here is the one
         * inject fills.
         */
        UserBuilder setComponent(AppInjector appInjector);
    }
}
