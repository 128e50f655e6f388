package com.rentavex.vroots.di;

import com.rentavex.vroots.VrootsApp;

import dagger.android.AndroidInjector;

/**
 * Root component. DaggerApplication asks it to inject the application; its builder is seeded with
 * the application instance.
 */
public interface AppComponent extends AndroidInjector<VrootsApp> {
    @Override
    void inject(VrootsApp app);

    /**
     * AndroidInjector.Builder needs the application seeded through seedInstance before build().
     */
    abstract class AppBuilder extends AndroidInjector.Builder<VrootsApp> {
        @Override
        public abstract AppComponent build();
    }
}
