package com.rentavex.vroots.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.lifecycle.ViewModel;

import com.rentavex.vroots.MainViewModel;
import com.rentavex.vroots.MainViewModelProvider;
import com.rentavex.vroots.SplashActivity;
import com.rentavex.vroots.SplashActivityMembersInjector;
import com.rentavex.vroots.VrootsApp;
import com.rentavex.vroots.VrootsAppMembersInjector;
import com.rentavex.vroots.api.AuthService;
import com.rentavex.vroots.api.VrootsService;
import com.rentavex.vroots.device.DeviceInfo;
import com.rentavex.vroots.repository.CartDataSource;
import com.rentavex.vroots.repository.CartRepositoryFactory;
import com.rentavex.vroots.repository.CheckoutFactory;
import com.rentavex.vroots.repository.HelperFactory;
import com.rentavex.vroots.repository.LoaderFactory;
import com.rentavex.vroots.repository.ManagerFactory;
import com.rentavex.vroots.repository.RemoteConfigRepositoryFactory;
import com.rentavex.vroots.repository.TimeSlotFactory;
import com.rentavex.vroots.factory.network.ApiFactory;
import com.rentavex.vroots.factory.network.DataSources;
import com.rentavex.vroots.ui.AddressDialogActivity;
import com.rentavex.vroots.ui.AddressDialogActivityInjector;
import com.rentavex.vroots.ui.CartActivity;
import com.rentavex.vroots.ui.CartActivityInjector;
import com.rentavex.vroots.ui.MainActivity;
import com.rentavex.vroots.ui.MainActivityInjector;
import com.rentavex.vroots.ui.address.AddRealAddressDialogFragment;
import com.rentavex.vroots.ui.address.AddressDialogFragment;
import com.rentavex.vroots.ui.address.AddressModule;
import com.rentavex.vroots.ui.address.AddressModuleFactory;
import com.rentavex.vroots.ui.address.AddressRegistrationViewModel;
import com.rentavex.vroots.ui.address.AddressRegistrationViewModelFactory;
import com.rentavex.vroots.ui.address.DetailFragmentInjector;
import com.rentavex.vroots.ui.address.DetailSubcomponent;
import com.rentavex.vroots.ui.address.HostSubcomponent;
import com.rentavex.vroots.ui.address.ItemActivityInjector;
import com.rentavex.vroots.ui.address.ItemDialogInjector;
import com.rentavex.vroots.ui.address.ItemDialogSubcomponent;
import com.rentavex.vroots.ui.address.MockAddressDialogFragment;
import com.rentavex.vroots.ui.cart.CartFragment;
import com.rentavex.vroots.ui.cart.CartViewModel;
import com.rentavex.vroots.ui.cart.PaymentFragmentInjector;
import com.rentavex.vroots.ui.cart.PaymentPresenterFactory;
import com.rentavex.vroots.ui.cart.PaymentSubcomponent;
import com.rentavex.vroots.ui.category.CategoriesFragment;
import com.rentavex.vroots.ui.category.CategoriesViewModel;
import com.rentavex.vroots.ui.category.InfoActivityInjector;
import com.rentavex.vroots.ui.category.InfoPresenterFactory;
import com.rentavex.vroots.ui.category.InfoSubcomponent;
import com.rentavex.vroots.ui.checkout.CheckoutActivity;
import com.rentavex.vroots.ui.checkout.CheckoutActivityInjector;
import com.rentavex.vroots.ui.checkout.CheckoutFragment;
import com.rentavex.vroots.ui.checkout.CheckoutFragmentInjector;
import com.rentavex.vroots.ui.checkout.CheckoutModule;
import com.rentavex.vroots.ui.checkout.CheckoutPresenterFactory;
import com.rentavex.vroots.ui.checkout.CheckoutServiceFactory;
import com.rentavex.vroots.ui.checkout.CheckoutSubcomponent;
import com.rentavex.vroots.ui.checkout.CheckoutViewModel;
import com.rentavex.vroots.ui.home.HomeFragment;
import com.rentavex.vroots.ui.home.HomeFragmentInjector;
import com.rentavex.vroots.ui.home.HomeFragmentSubcomponent;
import com.rentavex.vroots.ui.home.HomeViewModel;
import com.rentavex.vroots.ui.home.HomeViewModelFactory;
import com.rentavex.vroots.ui.login.FacebookLoginFragment;
import com.rentavex.vroots.ui.login.FacebookLoginFragmentInjector;
import com.rentavex.vroots.ui.login.LoginActivity;
import com.rentavex.vroots.ui.login.LoginActivityInjector;
import com.rentavex.vroots.ui.login.LoginAuthRepositoryFactory;
import com.rentavex.vroots.ui.login.LoginFragmentSubcomponent;
import com.rentavex.vroots.ui.login.LoginModule;
import com.rentavex.vroots.ui.login.LoginViewModel;
import com.rentavex.vroots.ui.login.LoginViewModelFactory;
import com.rentavex.vroots.ui.myaddresses.AddressViewModel;
import com.rentavex.vroots.ui.myaddresses.AddressViewModelFactory;
import com.rentavex.vroots.ui.myaddresses.MyAddressesActivity;
import com.rentavex.vroots.ui.myaddresses.MyAddressesActivityInjector;
import com.rentavex.vroots.ui.orders.MyOrdersActivity;
import com.rentavex.vroots.ui.orders.MyOrdersActivityInjector;
import com.rentavex.vroots.ui.orders.MyOrdersViewModel;
import com.rentavex.vroots.ui.orders.MyOrdersViewModelFactory;
import com.rentavex.vroots.ui.orders.OrdersModule;
import com.rentavex.vroots.ui.orders.OrdersRepositoryFactory;
import com.rentavex.vroots.ui.orders.order.OrderActivity;
import com.rentavex.vroots.ui.orders.order.OrderActivityInjector;
import com.rentavex.vroots.ui.orders.order.OrderDetailViewModelFactory;
import com.rentavex.vroots.ui.orders.order.OrderViewModel;
import com.rentavex.vroots.ui.products.ProductsListFragment;
import com.rentavex.vroots.ui.products.ProductsListFragmentInjector;
import com.rentavex.vroots.ui.products.ProductsListFragmentSubcomponent;
import com.rentavex.vroots.ui.products.ProductsViewModel;
import com.rentavex.vroots.ui.products.ProductsViewModelFactory;
import com.rentavex.vroots.ui.register.RegisterActivity;
import com.rentavex.vroots.ui.register.RegisterActivityInjector;
import com.rentavex.vroots.ui.register.RegisterAuthRepositoryFactory;
import com.rentavex.vroots.ui.register.RegisterModule;
import com.rentavex.vroots.ui.register.RegisterViewModel;
import com.rentavex.vroots.ui.register.RegisterViewModelFactory;
import com.rentavex.vroots.ui.settings.SettingsActivity;
import com.rentavex.vroots.ui.settings.SettingsActivityInjector;
import com.rentavex.vroots.ui.settings.SettingsViewModel;
import com.rentavex.vroots.ui.settings.SettingsViewModelFactory;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;

import java.util.Collections;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * Dependency graph for the application. Application-wide bindings are created once in initialize.
 * Nested classes build narrower scopes: login, register and splash screens, then a user scope,
 * then its screens and their fragments. Inner scopes reach outer fields directly, so an outer
 * field must be assigned before any inner scope is built.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
    private f.a.a_2<SplashActivitySubcomponent.Builder> splashActivityProvider;

    private f.a.a_2<LoginActivitySubcomponent.Builder> loginActivityProvider;

    private f.a.a_2<RegisterActivitySubcomponent.Builder> registerActivityProvider;

    // Wraps the seeded application instance. Every context-dependent binding below is built from
    // it.
    private f.a.a_2<VrootsApp> appProvider;

    // Context binding built from the seeded application. The database, tracker, analytics and both
    // storage factories all depend on it.
    private ContextFactory contextModule;

    private f.a.a_2<c.b.a.b.a.b_2> cacheProvider;

    private f.a.a_2<UserComponent.UserBuilder> mainSubcomponentBuilderProvider;

    // Activity map for the application level. It holds only the three screens usable before a user
    // scope exists.
    private f.a.a_2<Map<Class<? extends Activity>, f.a.a_2<AndroidInjector.Factory<? extends Activity>>>>
            activityInjectorMap;
    // These injectors are built once in initialize and handed to the application injector. The
    // matching *For() methods build fresh ones with the same entries on every call.
    private dagger.android.e_2 activityInjector;
    private dagger.android.e_2 fragmentInjector;
    private dagger.android.e_2 broadcastReceiverInjector;
    private dagger.android.e_2 contentProviderInjector;
    private dagger.android.e_2 serviceInjector;

    private f.a.a_2<AppInjector> appInjectorProvider;

    private f.a.a_2<com.google.android.gms.analytics.k> trackerProvider;

    private f.a.a_2<FirebaseRemoteConfig> remoteConfigProvider;

    private f.a.a_2<DeviceInfo> deviceInfoProvider;

    private f.a.a_2<h.F> okHttpClientProvider;

    private f.a.a_2<Gson> gsonProvider;

    private f.a.a_2<Retrofit> retrofitProvider;

    private f.a.a_2<VrootsService> vrootsServiceProvider;
    private f.a.a_2<c.d.a.n> analyticsProvider;
    private c.b.a.g.l storageFactory;
    private RepositoryFactory repositoryFactory;

    private f.a.a_2<AuthService> authServiceProvider;

    private f.a.a_2<FirebaseInstanceId> firebaseInstanceIdProvider;

    // The constructor is private, so instances come only from the builder after its checks pass.
    private DaggerAppComponent(DaggerAppComponentBuilder builder) {
        this.initialize(builder);
    }

    // Builds a new dispatching injector on each call from a freshly built map. Callers do not
    // share an instance with the activityInjector field.
    private DispatchingAndroidInjector<Activity> activityInjectorFor() {
        return dagger.android.e_2.a(activityInjectorMapFor());
    }

    private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjectorFor() {
        // Broadcast receivers, content providers, framework fragments and services have no entries
        // at this level. An empty map is passed for each of them.
        return dagger.android.e_2.a(Collections.emptyMap());
    }

    private DispatchingAndroidInjector<ContentProvider> contentProviderInjectorFor() {
        return dagger.android.e_2.a(Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjectorFor() {
        return dagger.android.e_2.a(Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Service> serviceInjectorFor() {
        return dagger.android.e_2.a(Collections.emptyMap());
    }

    // Holds the same three entries as the map built in initialize. If a pre-user activity is
    // added, both places must change together, or the application and the injector disagree.
    private Map<Class<? extends Activity>, f.a.a_2<AndroidInjector.Factory<? extends Activity>>> activityInjectorMapFor() {
        // The count matches the three entries added below. Update it together with them.
        d.a.e_2 mapBuilder = d.a.e_2.a(3);
        mapBuilder.a(SplashActivity.class, splashActivityProvider);
        mapBuilder.a(LoginActivity.class, loginActivityProvider);
        mapBuilder.a(RegisterActivity.class, registerActivityProvider);
        return mapBuilder.a();
    }

    // Entry point. The returned builder needs an application instance seeded before build.
    public static AppComponent.AppBuilder builder() {
        return new DaggerAppComponentBuilder();
    }

    // Order matters throughout this method. Each factory takes the current value of the fields
    // passed to it. Moving a line above the assignment of a field it reads would hand over null.
    // For example, contextModule must follow appProvider, and cacheProvider must follow
    // contextModule.
    private void initialize(final DaggerAppComponentBuilder builder) {
        // The builder providers take this component so that they can build subcomponents later.
        // They do not need any other field to be set yet.
        this.splashActivityProvider = new SplashActivityBuilderProvider(this);
        this.loginActivityProvider = new LoginActivityBuilderProvider(this);
        this.registerActivityProvider = new RegisterActivityBuilderProvider(this);
        // builder.app has already been checked non-null by build().
        this.appProvider = d.a.d_2.a(builder.app);
        this.contextModule = ContextFactory.provideContext(builder.appModule, appProvider);
        this.cacheProvider =
                d.a.b_2.a(DatabaseFactory.createFactory(builder.appModule, contextModule));
        // This must be assigned before appInjectorProvider below, which receives it.
        this.mainSubcomponentBuilderProvider = new MainActivityBuilderProvider(this);
        // The three entries mirror activityInjectorMapFor.
        d.a.h_2.a_2 mapProviderBuilder = d.a.h_2.a(3);
        mapProviderBuilder.a(SplashActivity.class, splashActivityProvider);
        mapProviderBuilder.a(LoginActivity.class, loginActivityProvider);
        mapProviderBuilder.a(RegisterActivity.class, registerActivityProvider);
        this.activityInjectorMap = mapProviderBuilder.a();
        // This single injector instance is shared with the application injector through
        // appInjectorProvider.
        this.activityInjector = dagger.android.e_2.a(activityInjectorMap);
        this.fragmentInjector = dagger.android.e_2.a(d.a.f_2.a());
        this.broadcastReceiverInjector = dagger.android.e_2.a(d.a.f_2.a());
        this.contentProviderInjector = dagger.android.e_2.a(d.a.f_2.a());
        this.serviceInjector = dagger.android.e_2.a(d.a.f_2.a());
        // This needs cacheProvider, the user builder provider and all five injectors. All of them
        // are assigned above.
        this.appInjectorProvider = d.a.b_2.a(VrootsAppInjectorFactory.create(cacheProvider, mainSubcomponentBuilderProvider, activityInjector, fragmentInjector, broadcastReceiverInjector, contentProviderInjector, serviceInjector));
        this.trackerProvider = d.a.b_2.a(GoogleAnalyticsTrackerFactory.createFactory(builder.appModule, contextModule));
        this.remoteConfigProvider = d.a.b_2.a(RemoteConfigFactory.createFactory(builder.appModule));
        // The device info binding depends on both the context and the database binding, so it must
        // follow cacheProvider.
        this.deviceInfoProvider =
                d.a.b_2.a(ProvideDatabaseFactory.provideDatabase(builder.appModule, contextModule, cacheProvider));
        // Chain for network access: device info, then the HTTP client, then Gson, then Retrofit,
        // then the service. Each step reads the field set just before it, so the order is fixed.
        this.okHttpClientProvider =
                d.a.b_2.a(OkHttpClientFactory.createFactory(builder.appModule, deviceInfoProvider));
        this.gsonProvider = d.a.b_2.a(GsonFactory.createFactory(builder.appModule));
        this.retrofitProvider =
                d.a.b_2.a(RetrofitFactory.createFactory(builder.appModule, okHttpClientProvider, gsonProvider));
        this.vrootsServiceProvider =
                d.a.b_2.a(ApiServiceFactory2.createFactory(builder.appModule, retrofitProvider));
        this.analyticsProvider = d.a.b_2.a(
                ServiceFactory.createFactory(builder.appModule, contextModule, cacheProvider));
        // The storage factory is built from the context only. The user scope builds its own
        // separate one from the same context.
        this.storageFactory = c.b.a.g.l.a(contextModule);

        // Used only by the home fragment scope, through TimeSlotFactory.
        this.repositoryFactory = RepositoryFactory.createFactory(builder.appModule, vrootsServiceProvider, storageFactory);

        // The auth service shares the same Retrofit binding as VrootsService.
        this.authServiceProvider = d.a.b_2.a(ApiServiceFactory.provideApiService(builder.appModule, retrofitProvider));

        this.firebaseInstanceIdProvider = d.a.b_2.a(FirebaseInstanceIdFactory.create(builder.appModule));
    }

    // Fills the application's framework injector fields first. After that come the session,
    // database, tracker and remote config. Each call to a *For() method builds a new injector
    // rather than reusing the fields from initialize.
    private VrootsApp injectApp(VrootsApp instance) {
        dagger.android.d_2.a(instance, activityInjectorFor());
        dagger.android.d_2.b(instance, broadcastReceiverInjectorFor());
        dagger.android.d_2.d(instance, fragmentInjectorFor());
        dagger.android.d_2.e(instance, serviceInjectorFor());
        dagger.android.d_2.c(instance, contentProviderInjectorFor());
        dagger.android.d_2.a(instance);
        // Getting appInjectorProvider here creates the application injector the first time it is
        // needed, using the bindings wired in initialize.
        VrootsAppMembersInjector.injectSession(instance, appInjectorProvider.get());
        VrootsAppMembersInjector.injectRemoteApi(instance, cacheProvider.get());
        VrootsAppMembersInjector.injectTracker(instance, trackerProvider.get());
        VrootsAppMembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
        return instance;
    }

    // Called with the application instance. Every binding it receives has already been wired by
    // initialize, so this can run right after build.
    @Override
    public void inject(VrootsApp app) {
        injectApp(app);
    }

    // Scope for the register screen. It holds one view model, built through the auth repository
    // and helper.
    private final class RegisterSubcomponentImpl implements RegisterActivitySubcomponent {

        private RegisterAuthRepositoryFactory registerAuthRepositoryFactory;

        private HelperFactory helperFactory;

        private RegisterViewModelFactory registerViewModelFactory;

        private f.a.a_2<ViewModel> registerViewModelProvider;

        /**
         * The register screen has no fragment bindings, so fragment dispatch finds no factory
         * here.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return dagger.android.e_2.a(Collections.emptyMap());
        }

        /**
         * Only RegisterViewModel can be created through this scope's factory. Requesting any other
         * class finds no entry.
         */
        private Map<Class<? extends ViewModel>, f.a.a_2<ViewModel>> viewModelMap() {
            return Collections.singletonMap(RegisterViewModel.class, registerViewModelProvider);
        }

        private RegisterSubcomponentImpl(RegisterSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * A new factory and map are built on every call.
         */
        private c.b.a.c.a_2 viewModelFactory() {
            return new c.b.a.c.a_2(viewModelMap());
        }

        /**
         * The repository needs authServiceProvider, storageFactory, cacheProvider and gsonProvider
         * from the enclosing component. All of them are set in its initialize before any
         * subcomponent can be built. The view model factory must come after the helper it
         * receives.
         */
        private void initialize(final RegisterSubcomponentBuilder builder) {
            this.registerAuthRepositoryFactory = RegisterAuthRepositoryFactory.create(builder.registerModule, authServiceProvider, storageFactory, cacheProvider, gsonProvider);

            this.helperFactory = HelperFactory.create(registerAuthRepositoryFactory);

            this.registerViewModelFactory = RegisterViewModelFactory.create(helperFactory, firebaseInstanceIdProvider, cacheProvider, analyticsProvider);

            this.registerViewModelProvider = d.a.b_2.a(registerViewModelFactory);
        }

        private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
            // Two fragment injectors are set. One is this scope's empty support-fragment injector,
            // and the other is the application's empty framework-fragment injector.
            dagger.android.a.c_2.b(instance, fragmentInjector());
            dagger.android.a.c_2.a(instance, fragmentInjectorFor());
            RegisterActivityInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        @Override
        public void inject(RegisterActivity registerActivity) {
            injectRegisterActivity(registerActivity);
        }
    }

    // Builds the register scope. The module is optional and gets a default. The activity is
    // required.
    final class RegisterSubcomponentBuilder extends RegisterActivitySubcomponent.Builder {

        private RegisterModule registerModule;

        private RegisterActivity registerActivity;

        @Override
        public RegisterActivitySubcomponent build() {
            // A missing module gets a default instance, so callers only have to seed the activity.
            if (registerModule == null) {
                this.registerModule = new RegisterModule();
            }
            // Building without seedInstance fails here with the activity's class name in the
            // message.
            if (registerActivity == null) {
                throw new IllegalStateException(
                        RegisterActivity.class.getCanonicalName() + " must be set");
            }
            return new RegisterSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(RegisterActivity instance) {
            d.a.i_2.a(instance);
            this.registerActivity = instance;
        }
    }

    // Scope for the login screen. It has a single fragment binding for FacebookLoginFragment,
    // which shares this scope's view model factory.
    final class LoginSubcomponentImpl implements LoginActivitySubcomponent {

        private f.a.a_2<LoginFragmentSubcomponent.Builder> loginFragmentBuilderProvider;

        private LoginAuthRepositoryFactory loginAuthRepositoryFactory;

        private HelperFactory helperFactory;

        private LoginViewModelFactory loginViewModelFactory;

        private f.a.a_2<ViewModel> loginViewModelProvider;

        private Map<Class<? extends androidx.fragment.app.Fragment>, f.a.a_2<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        fragmentMap() {
            // The raw cast is needed because the builder provider's declared type is narrower than
            // the map's value type.
            return Collections.singletonMap(FacebookLoginFragment.class, (f.a.a_2) loginFragmentBuilderProvider);
        }

        private Map<Class<? extends ViewModel>, f.a.a_2<ViewModel>> viewModelMap() {
            return Collections.singletonMap(LoginViewModel.class, loginViewModelProvider);
        }

        private LoginSubcomponentImpl(LoginSubcomponentBuilder builder) {
            initialize(builder);
        }

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return dagger.android.e_2.a(fragmentMap());
        }

        private c.b.a.c.a_2 viewModelFactory() {
            return new c.b.a.c.a_2(viewModelMap());
        }

        /**
         * The fragment builder provider is created first and captures this scope. The repository
         * chain then runs in dependency order: repository, then helper, then view model factory,
         * then provider.
         */
        private void initialize(final LoginSubcomponentBuilder builder) {
            this.loginFragmentBuilderProvider = new LoginFragmentBuilderProvider(this);

            this.loginAuthRepositoryFactory = LoginAuthRepositoryFactory.create(builder.loginModule, authServiceProvider, storageFactory, cacheProvider, gsonProvider);

            this.helperFactory = HelperFactory.create(loginAuthRepositoryFactory);

            this.loginViewModelFactory = LoginViewModelFactory.create(helperFactory, firebaseInstanceIdProvider, cacheProvider, analyticsProvider);

            this.loginViewModelProvider = d.a.b_2.a(loginViewModelFactory);
        }

        private LoginActivity injectLoginActivity(LoginActivity instance) {
            // The support-fragment injector here can dispatch to FacebookLoginFragment. The
            // framework-fragment injector comes from the application level and is empty.
            dagger.android.a.c_2.b(instance, fragmentInjector());
            dagger.android.a.c_2.a(instance, fragmentInjectorFor());
            LoginActivityInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        /**
         * Fragment scope with no bindings of its own. It reuses the enclosing login scope's
         * fragment injector and view model factory, so the fragment sees LoginViewModel.
         */
        private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {

            private FacebookLoginFragment injectFacebookLoginFragment(FacebookLoginFragment instance) {
                dagger.android.a.e_2.a(instance, LoginSubcomponentImpl.this.fragmentInjector());
                FacebookLoginFragmentInjector.injectViewModelFactory(instance, LoginSubcomponentImpl.this.viewModelFactory());
                return instance;
            }

            /**
             * Nothing is read from the builder. The builder exists only to enforce that a fragment
             * was seeded.
             */
            private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FacebookLoginFragment facebookLoginFragment) {
                injectFacebookLoginFragment(facebookLoginFragment);
            }
        }

        /**
         * This builder needs the fragment and has no module to default.
         */
        final class LoginFragmentSubcomponentBuilder extends LoginFragmentSubcomponent.Builder {

            private FacebookLoginFragment facebookLoginFragment;

            @Override
            public LoginFragmentSubcomponent build() {
                if (facebookLoginFragment == null) {
                    throw new IllegalStateException(FacebookLoginFragment.class.getCanonicalName()
                            + " must be set");
                }
                return new LoginFragmentSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(FacebookLoginFragment instance) {
                d.a.i_2.a(instance);
                this.facebookLoginFragment = instance;
            }
        }
    }

    // Builds the login scope. The login module defaults when unset, and a seeded activity is
    // required.
    final class LoginSubcomponentBuilder extends LoginActivitySubcomponent.Builder {

        private LoginModule loginModule;

        private LoginActivity loginActivity;

        @Override
        public LoginActivitySubcomponent build() {
            if (loginModule == null) {
                this.loginModule = new LoginModule();
            }
            if (loginActivity == null) {
                throw new IllegalStateException(
                        LoginActivity.class.getCanonicalName() + " must be set");
            }
            return new LoginSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(LoginActivity instance) {
            d.a.i_2.a(instance);
            this.loginActivity = instance;
        }
    }

    // Scope for the splash screen. Its view model is built from the database, the application
    // injector and the checkout factory.
    private final class SplashSubcomponentImpl implements SplashActivitySubcomponent {

        private CheckoutFactory checkoutFactory;

        private MainViewModelProvider mainViewModelProvider;

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return dagger.android.e_2.a(Collections.emptyMap());
        }

        private Map<Class<? extends ViewModel>, f.a.a_2<ViewModel>> viewModelMap() {
            // The raw cast is needed because MainViewModelProvider is not declared with the map's
            // value type.
            return Collections.singletonMap(MainViewModel.class, (f.a.a_2) mainViewModelProvider);
        }

        private SplashSubcomponentImpl(SplashSubcomponentBuilder builder) {
            initialize(builder);
        }

        private c.b.a.c.a_2 viewModelFactory() {
            return new c.b.a.c.a_2(viewModelMap());
        }

        /**
         * The checkout factory must be assigned before mainViewModelProvider, which takes it as an
         * argument.
         */
        private void initialize(final SplashSubcomponentBuilder builder) {
            this.checkoutFactory = CheckoutFactory.create(storageFactory, vrootsServiceProvider, cacheProvider);
            this.mainViewModelProvider = MainViewModelProvider.create(cacheProvider, appInjectorProvider, checkoutFactory);
        }

        /**
         * The splash screen gets the application injector as its session, along with the database,
         * tracker and its own view model factory.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            dagger.android.a.c_2.b(instance, fragmentInjector());
            dagger.android.a.c_2.a(instance, fragmentInjectorFor());
            SplashActivityMembersInjector.injectSession(instance, appInjectorProvider.get());
            SplashActivityMembersInjector.injectViewModelFactory(instance, viewModelFactory());
            SplashActivityMembersInjector.injectRemoteApi(instance, cacheProvider.get());
            SplashActivityMembersInjector.injectTracker(instance, trackerProvider.get());
            return instance;
        }

        @Override
        public void inject(SplashActivity arg0) {
            injectSplashActivity(arg0);
        }
    }

    // Builds the splash scope. There is no module, and a seeded activity is required.
    final class SplashSubcomponentBuilder extends SplashActivitySubcomponent.Builder {

        private SplashActivity splashActivity;

        @Override
        public SplashActivitySubcomponent build() {
            if (splashActivity == null) {
                throw new IllegalStateException(
                        SplashActivity.class.getCanonicalName() + " must be set");
            }
            return new SplashSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(SplashActivity instance) {
            d.a.i_2.a(instance);
            this.splashActivity = instance;
        }
    }

    // User scope. It is built from an AppInjector and holds the cart view model and data sources
    // shared by all screens opened after sign-in. Every view model map below includes
    // CartViewModel bound to this scope's single cartViewModelProvider field.
    final class MainAppSubcomponentImpl implements UserComponent {

        private AppInjector appInjector;

        private f.a.a_2<MainActivityModule.Builder> mainActivityBuilderProvider;

        private f.a.a_2<CartActivityModule.Builder> cartActivityBuilderProvider;

        private f.a.a_2<AddressDialogActivityModule.Builder> addressDialogActivityBuilderProvider;

        private f.a.a_2<CheckoutActivityModule.Builder> checkoutActivityBuilderProvider;

        private f.a.a_2<MyAddressesActivityModule.Builder> myAddressesActivityBuilderProvider;

        private f.a.a_2<MyOrdersActivityModule.Builder> myOrdersActivityBuilderProvider;

        private f.a.a_2<SettingsActivityModule.Builder> settingsActivityBuilderProvider;

        private f.a.a_2<OrderActivityModule.Builder> orderActivityBuilderProvider;

        /**
         * This is separate from the application-level storageFactory. Screens in this scope use
         * this one, through MainAppSubcomponentImpl.this.
         */
        private c.b.a.g.l storageFactory;

        private f.a.a_2<CartDataSource> cartDataSourceProvider;

        private LoaderFactory loaderFactory;

        private f.a.a_2<DataSources> dataSourcesProvider;

        private PaymentPresenterFactory paymentPresenterFactory;

        private f.a.a_2<ViewModel> cartViewModelProvider;

        private MainAppSubcomponentImpl(MainAppSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Extends the application-level activity map with the eight screens of this scope. The
         * first three entries reuse the outer providers, so those screens behave the same from
         * either injector.
         */
        private Map<Class<? extends Activity>, f.a.a_2<AndroidInjector.Factory<? extends Activity>>>
        activityInjectorMap() {
            // The count is eleven: three outer entries plus eight user-scope entries. It must
            // change whenever an entry is added or removed below.
            d.a.e_2 mapBuilder = d.a.e_2.a(11);
            mapBuilder.a(SplashActivity.class, splashActivityProvider);
            mapBuilder.a(LoginActivity.class, loginActivityProvider);
            mapBuilder.a(RegisterActivity.class, registerActivityProvider);
            mapBuilder.a(MainActivity.class, mainActivityBuilderProvider);
            mapBuilder.a(CartActivity.class, cartActivityBuilderProvider);
            mapBuilder.a(AddressDialogActivity.class, addressDialogActivityBuilderProvider);
            mapBuilder.a(CheckoutActivity.class, checkoutActivityBuilderProvider);
            mapBuilder.a(MyAddressesActivity.class, myAddressesActivityBuilderProvider);
            mapBuilder.a(MyOrdersActivity.class, myOrdersActivityBuilderProvider);
            mapBuilder.a(SettingsActivity.class, settingsActivityBuilderProvider);
            mapBuilder.a(OrderActivity.class, orderActivityBuilderProvider);
            return mapBuilder.a();
        }

        /**
         * A new injector is built on each call. It is handed to the AppInjector in
         * injectAppInjector.
         */
        private DispatchingAndroidInjector<Activity> activityInjector() {
            return dagger.android.e_2.a(activityInjectorMap());
        }

        /**
         * The eight builder providers capture this scope and are assigned first. appInjector comes
         * from the builder, which has already checked it is non-null. The cart chain runs in
         * order: cart data source, loader, data sources, payment presenter, cart view model. Each
         * step reads the field set before it.
         */
        private void initialize(final MainAppSubcomponentBuilder builder) {
            this.mainActivityBuilderProvider = new MainActivitySubcomponentProvider(this);
            this.cartActivityBuilderProvider = new CartActivitySubcomponentProvider(this);
            this.addressDialogActivityBuilderProvider = new AddressDialogSubcomponentProvider(this);
            this.checkoutActivityBuilderProvider = new CheckoutActivitySubcomponentProvider(this);
            this.myAddressesActivityBuilderProvider = new MyAddressesSubcomponentProvider(this);
            this.myOrdersActivityBuilderProvider = new MyOrdersSubcomponentProvider(this);
            this.settingsActivityBuilderProvider = new SettingsSubcomponentProvider(this);
            this.orderActivityBuilderProvider = new OrderSubcomponentProvider(this);
            this.appInjector = builder.appInjector;

            this.storageFactory = c.b.a.g.l.a(contextModule);

            // Uses builder.repositoryModule, which build() supplies with a default when unset.
            this.cartDataSourceProvider = d.a.b_2.a(ProvideCacheFactory.provideCache(builder.repositoryModule, vrootsServiceProvider, storageFactory));

            this.loaderFactory = LoaderFactory.create(cartDataSourceProvider);

            // The data sources are built from application-level bindings only, so they do not
            // depend on the cart chain above.
            this.dataSourcesProvider = d.a.b_2.a(ApiFactory.create(cacheProvider, gsonProvider, analyticsProvider));

            this.paymentPresenterFactory = PaymentPresenterFactory.create(loaderFactory, dataSourcesProvider, analyticsProvider);

            this.cartViewModelProvider = d.a.b_2.a(paymentPresenterFactory);
        }

        /**
         * Replaces the AppInjector's framework injectors. Its activity injector gains the
         * eleven-entry map, and the other four stay empty at the application level.
         */
        private AppInjector injectAppInjector(AppInjector instance) {
            AppInjectorMembersInjector.injectActivityInjector(instance, activityInjector());
            AppInjectorMembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorFor());
            AppInjectorMembersInjector.injectFragmentInjector(instance, fragmentInjectorFor());
            AppInjectorMembersInjector.injectServiceInjector(instance, serviceInjectorFor());
            AppInjectorMembersInjector.injectContentProviderInjector(instance, contentProviderInjectorFor());
            return instance;
        }

        @Override
        public void inject(AppInjector instance) {
            injectAppInjector(instance);
        }

        /**
         * Scope for a single order screen. It combines the user scope's cart view model with an
         * order view model built from the orders repository, remote config and context.
         */
        private final class OrderSubcomponentImpl implements OrderActivityModule {

            private OrdersRepositoryFactory ordersRepositoryFactory;

            private ManagerFactory managerFactory;

            private RemoteConfigRepositoryFactory remoteConfigRepositoryFactory;

            private OrderDetailViewModelFactory orderDetailViewModelFactory;

            private f.a.a_2<ViewModel> orderViewModelProvider;

            private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                return dagger.android.e_2.a(Collections.emptyMap());
            }

            /**
             * Two entries: the shared cart view model and this screen's own.
             */
            private Map<Class<? extends ViewModel>, f.a.a_2<ViewModel>> viewModelMap() {
                d.a.e_2 mapBuilder = d.a.e_2.a(2);
                mapBuilder.a(CartViewModel.class, MainAppSubcomponentImpl.this.cartViewModelProvider);
                mapBuilder.a(OrderViewModel.class, orderViewModelProvider);
                return mapBuilder.a();
            }

            private OrderSubcomponentImpl(OrderSubcomponentBuilder builder) {
                initialize(builder);
            }

            private c.b.a.c.a_2 viewModelFactory() {
                return new c.b.a.c.a_2(viewModelMap());
            }

            /**
             * Must run in order. The repository feeds the manager, and the manager and remote
             * config repository then feed the detail factory. The orders module comes from the
             * builder's default when unset.
             */
            private void initialize(final OrderSubcomponentBuilder builder) {
                this.ordersRepositoryFactory = OrdersRepositoryFactory.create(builder.ordersModule, vrootsServiceProvider, MainAppSubcomponentImpl.this.storageFactory);
                this.managerFactory = ManagerFactory.create(ordersRepositoryFactory);
                this.remoteConfigRepositoryFactory = RemoteConfigRepositoryFactory.create(remoteConfigProvider, gsonProvider);
                this.orderDetailViewModelFactory = OrderDetailViewModelFactory.create(managerFactory, remoteConfigRepositoryFactory, contextModule);
                this.orderViewModelProvider = d.a.b_2.a(orderDetailViewModelFactory);
            }

            private OrderActivity injectOrderActivity(OrderActivity instance) {
                dagger.android.a.c_2.b(instance, fragmentInjector());
                dagger.android.a.c_2.a(instance, fragmentInjectorFor());
                OrderActivityInjector.injectViewModelFactory(instance, viewModelFactory());
                OrderActivityInjector.injectAnalytics(instance, analyticsProvider.get());
                return instance;
            }

            @Override
            public void inject(OrderActivity orderActivity) {
                injectOrderActivity(orderActivity);
            }
        }

        /**
         * Builds the order scope. OrdersModule defaults when unset, and a seeded activity is
         * required.
         */
        final class OrderSubcomponentBuilder extends OrderActivityModule.Builder {

            private OrdersModule ordersModule;

            private OrderActivity orderActivity;

            @Override
            public OrderActivityModule build() {
                if (ordersModule == null) {
                    this.ordersModule = new OrdersModule();
                }
                if (orderActivity == null) {
                    throw new IllegalStateException(
                            OrderActivity.class.getCanonicalName() + " must be set");
                }
                return new OrderSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(OrderActivity instance) {
                d.a.i_2.a(instance);
                this.orderActivity = instance;
            }
        }

        /**
         * Scope for settings. Its view model reads only the database and analytics from the
         * application level.
         */
        private final class SettingsSubcomponentImpl implements SettingsActivityModule {

            private SettingsViewModelFactory settingsViewModelFactory;

            private f.a.a_2<ViewModel> settingsViewModelProvider;

            private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                return dagger.android.e_2.a(Collections.emptyMap());
            }

            private Map<Class<? extends ViewModel>, f.a.a_2<ViewModel>> viewModelMap() {
                d.a.e_2 mapBuilder = d.a.e_2.a(2);
                mapBuilder.a(CartViewModel.class, MainAppSubcomponentImpl.this.cartViewModelProvider);
                mapBuilder.a(SettingsViewModel.class, settingsViewModelProvider);
                return mapBuilder.a();
            }

            private SettingsSubcomponentImpl(SettingsSubcomponentBuilder builder) {
                initialize(builder);
            }

            private c.b.a.c.a_2 viewModelFactory() {
                return new c.b.a.c.a_2(viewModelMap());
            }

            private void initialize(final SettingsSubcomponentBuilder builder) {
                this.settingsViewModelFactory = SettingsViewModelFactory.create(cacheProvider, analyticsProvider);
                this.settingsViewModelProvider = d.a.b_2.a(settingsViewModelFactory);
            }

            private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
                dagger.android.a.c_2.b(instance, fragmentInjector());
                dagger.android.a.c_2.a(instance, fragmentInjectorFor());
                SettingsActivityInjector.injectViewModelFactory(instance, viewModelFactory());
                SettingsActivityInjector.injectTracker(instance, trackerProvider.get());
                return instance;
            }

            @Override
            public void inject(SettingsActivity settingsActivity) {
                injectSettingsActivity(settingsActivity);
            }
        }

        /**
         * Builds the settings scope. There is no module, and a seeded activity is required.
         */
        final class SettingsSubcomponentBuilder extends SettingsActivityModule.Builder {

            private SettingsActivity settingsActivity;

            @Override
            public SettingsActivityModule build() {
                if (settingsActivity == null) {
                    throw new IllegalStateException(
                            SettingsActivity.class.getCanonicalName() + " must be set");
                }
                return new SettingsSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(SettingsActivity instance) {
                d.a.i_2.a(instance);
                this.settingsActivity = instance;
            }
        }

        /**
         * Scope for the order list. It builds its own orders repository and manager, separate from
         * the order detail scope's, each time it is created.
         */
        private final class MyOrdersSubcomponentImpl implements MyOrdersActivityModule {

            private OrdersRepositoryFactory ordersRepositoryFactory;

            private ManagerFactory managerFactory;

            private MyOrdersViewModelFactory myOrdersViewModelFactory;

            private f.a.a_2<ViewModel> myOrdersViewModelProvider;

            private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                return dagger.android.e_2.a(Collections.emptyMap());
            }

            private Map<Class<? extends ViewModel>, f.a.a_2<ViewModel>> viewModelMap() {
                d.a.e_2 mapBuilder = d.a.e_2.a(2);
                mapBuilder.a(CartViewModel.class, MainAppSubcomponentImpl.this.cartViewModelProvider);
                mapBuilder.a(MyOrdersViewModel.class, myOrdersViewModelProvider);
                return mapBuilder.a();
            }

            private MyOrdersSubcomponentImpl(MyOrdersSubcomponentBuilder builder) {
                initialize(builder);
            }

            private c.b.a.c.a_2 viewModelFactory() {
                return new c.b.a.c.a_2(viewModelMap());
            }

            /**
             * The view model factory takes the user scope's data sources as well as the manager,
             * so the manager must be set first.
             */
            private void initialize(final MyOrdersSubcomponentBuilder builder) {
                this.ordersRepositoryFactory = OrdersRepositoryFactory.create(builder.ordersModule, vrootsServiceProvider, MainAppSubcomponentImpl.this.storageFactory);
                this.managerFactory = ManagerFactory.create(ordersRepositoryFactory);
                this.myOrdersViewModelFactory = MyOrdersViewModelFactory.create(managerFactory, MainAppSubcomponentImpl.this.dataSourcesProvider);
                this.myOrdersViewModelProvider = d.a.b_2.a(myOrdersViewModelFactory);
            }

            private MyOrdersActivity injectMyOrdersActivity(MyOrdersActivity instance) {
                dagger.android.a.c_2.b(instance, fragmentInjector());
                dagger.android.a.c_2.a(instance, fragmentInjectorFor());
                MyOrdersActivityInjector.injectViewModelFactory(instance, viewModelFactory());
                MyOrdersActivityInjector.injectTracker(instance, trackerProvider.get());
                MyOrdersActivityInjector.injectAnalytics(instance, analyticsProvider.get());
                return instance;
            }

            @Override
            public void inject(MyOrdersActivity myOrdersActivity) {
                injectMyOrdersActivity(myOrdersActivity);
            }
        }

        /**
         * Builds the order list scope. OrdersModule defaults when unset, and a seeded activity is
         * required.
         */
        final class MyOrdersSubcomponentBuilder extends MyOrdersActivityModule.Builder {

            private OrdersModule ordersModule;

            private MyOrdersActivity myOrdersActivity;

            @Override
            public MyOrdersActivityModule build() {
                if (ordersModule == null) {
                    this.ordersModule = new OrdersModule();
                }
                if (myOrdersActivity == null) {
                    throw new IllegalStateException(
                            MyOrdersActivity.class.getCanonicalName() + " must be set");
                }
                return new MyOrdersSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MyOrdersActivity instance) {
                d.a.i_2.a(instance);
                this.myOrdersActivity = instance;
            }
        }

        /**
         * Scope for the saved addresses screen. Its address view model is built from the address
         * module through the cart repository.
         */
        private final class MyAddressesSubcomponentImpl implements MyAddressesActivityModule {

            private AddressModuleFactory addressModuleFactory;

            private CartRepositoryFactory cartRepositoryFactory;

            private AddressViewModelFactory addressViewModelFactory;

            private f.a.a_2<ViewModel> addressViewModelProvider;

            private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                return dagger.android.e_2.a(Collections.emptyMap());
            }

            private Map<Class<? extends ViewModel>, f.a.a_2<ViewModel>> viewModelMap() {
                d.a.e_2 mapBuilder = d.a.e_2.a(2);
                mapBuilder.a(CartViewModel.class, MainAppSubcomponentImpl.this.cartViewModelProvider);
                mapBuilder.a(AddressViewModel.class, addressViewModelProvider);
                return mapBuilder.a();
            }

            private MyAddressesSubcomponentImpl(MyAddressesSubcomponentBuilder builder) {
                initialize(builder);
            }

            private c.b.a.c.a_2 viewModelFactory() {
                return new c.b.a.c.a_2(viewModelMap());
            }

            /**
             * The address module factory uses the user-scope storage factory. The cart repository
             * wraps it, and the view model factory then needs both the repository and data
             * sources.
             */
            private void initialize(final MyAddressesSubcomponentBuilder builder) {
                this.addressModuleFactory = AddressModuleFactory.create(builder.addressModule, vrootsServiceProvider, MainAppSubcomponentImpl.this.storageFactory, cacheProvider, gsonProvider);
                this.cartRepositoryFactory = CartRepositoryFactory.create(addressModuleFactory);
                this.addressViewModelFactory = AddressViewModelFactory.create(cartRepositoryFactory, cacheProvider, MainAppSubcomponentImpl.this.dataSourcesProvider, gsonProvider);
                this.addressViewModelProvider = d.a.b_2.a(addressViewModelFactory);
            }

            private MyAddressesActivity injectMyAddressesActivity(MyAddressesActivity instance) {
                dagger.android.a.c_2.b(instance, fragmentInjector());
                dagger.android.a.c_2.a(instance, fragmentInjectorFor());
                MyAddressesActivityInjector.injectViewModelFactory(instance, viewModelFactory());
                MyAddressesActivityInjector.injectTracker(instance, trackerProvider.get());
                MyAddressesActivityInjector.injectAnalytics(instance, analyticsProvider.get());
                return instance;
            }

            @Override
            public void inject(MyAddressesActivity myAddressesActivity) {
                injectMyAddressesActivity(myAddressesActivity);
            }
        }

        /**
         * Builds the addresses scope. AddressModule defaults when unset, and a seeded activity is
         * required.
         */
        final class MyAddressesSubcomponentBuilder extends MyAddressesActivityModule.Builder {

            private AddressModule addressModule;

            private MyAddressesActivity myAddressesActivity;

            @Override
            public MyAddressesActivityModule build() {
                if (addressModule == null) {
                    this.addressModule = new AddressModule();
                }
                if (myAddressesActivity == null) {
                    throw new IllegalStateException(
                            MyAddressesActivity.class.getCanonicalName() + " must be set");
                }
                return new MyAddressesSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MyAddressesActivity instance) {
                d.a.i_2.a(instance);
                this.myAddressesActivity = instance;
            }
        }

        /**
         * Scope for checkout. It owns one fragment binding, for CheckoutFragment. It builds
         * address and checkout service factories that only its fragment scope reads.
         */
        final class CheckoutSubcomponentImpl implements CheckoutActivityModule {

            private f.a.a_2<CheckoutSubcomponent.Builder> checkoutFragmentBuilderProvider;

            private AddressModuleFactory addressModuleFactory;

            private CartRepositoryFactory cartRepositoryFactory;

            private AddressViewModelFactory addressViewModelFactory;

            private f.a.a_2<ViewModel> addressViewModelProvider;

            private CheckoutServiceFactory checkoutServiceFactory;

            private CheckoutSubcomponentImpl(CheckoutSubcomponentBuilder builder) {
                initialize(builder);
            }

            private Map<Class<? extends androidx.fragment.app.Fragment>, f.a.a_2<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> fragmentMap() {
                // The raw cast matches the builder provider to the map's wider value type.
                return Collections.singletonMap(CheckoutFragment.class, (f.a.a_2) checkoutFragmentBuilderProvider);
            }

            private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                return dagger.android.e_2.a(fragmentMap());
            }

            /**
             * The activity receives only the tracker under the name analytics. The view model
             * factory goes to the fragment instead.
             */
            private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
                dagger.android.a.c_2.b(instance, fragmentInjector());
                dagger.android.a.c_2.a(instance, fragmentInjectorFor());
                CheckoutActivityInjector.injectAnalytics(instance, trackerProvider.get());
                return instance;
            }

            /**
             * checkoutServiceFactory is read by the fragment scope's initialize. It is set here,
             * and a fragment scope can only be built after this scope exists. The address chain
             * runs in order: module factory, then cart repository, then view model factory, then
             * provider.
             */
            private void initialize(final CheckoutSubcomponentBuilder builder) {
                this.checkoutFragmentBuilderProvider = new CheckoutFragmentSubcomponentProvider(this);
                this.addressModuleFactory = AddressModuleFactory.create(builder.addressModule, vrootsServiceProvider, MainAppSubcomponentImpl.this.storageFactory, cacheProvider, gsonProvider);
                this.cartRepositoryFactory = CartRepositoryFactory.create(addressModuleFactory);
                this.addressViewModelFactory = AddressViewModelFactory.create(cartRepositoryFactory, cacheProvider, MainAppSubcomponentImpl.this.dataSourcesProvider, gsonProvider);
                this.addressViewModelProvider = d.a.b_2.a(addressViewModelFactory);
                this.checkoutServiceFactory = CheckoutServiceFactory.create(builder.checkoutModule, vrootsServiceProvider, MainAppSubcomponentImpl.this.storageFactory);
            }

            @Override
            public void inject(CheckoutActivity arg0) {
                injectCheckoutActivity(arg0);
            }

            /**
             * Fragment scope inside checkout. Its view models are the cart one from the user
             * scope, the address one from the checkout scope, and its own checkout presenter.
             */
            private final class CheckoutFragmentSubcomponentImpl implements CheckoutSubcomponent {

                private ManagerFactory managerFactory;

                private CheckoutPresenterFactory checkoutPresenterFactory;

                private Map<Class<? extends ViewModel>, f.a.a_2<ViewModel>> viewModelMap() {
                    // Three entries. CheckoutViewModel is mapped straight to
                    // checkoutPresenterFactory, without going through d.a.b_2.a as the other
                    // entries do.
                    d.a.e_2 mapBuilder = d.a.e_2.a(3);
                    mapBuilder.a(CartViewModel.class, MainAppSubcomponentImpl.this.cartViewModelProvider);
                    mapBuilder.a(AddressViewModel.class, CheckoutSubcomponentImpl.this.addressViewModelProvider);
                    mapBuilder.a(CheckoutViewModel.class, checkoutPresenterFactory);
                    return mapBuilder.a();
                }

                private CheckoutFragmentSubcomponentImpl(CheckoutFragmentSubcomponentBuilder builder) {
                    initialize(builder);
                }

                private c.b.a.c.a_2 viewModelFactory() {
                    return new c.b.a.c.a_2(viewModelMap());
                }

                /**
                 * The manager is built on the enclosing scope's checkout service factory, and the
                 * presenter factory then needs the manager.
                 */
                private void initialize(final CheckoutFragmentSubcomponentBuilder builder) {
                    this.managerFactory = ManagerFactory.create(CheckoutSubcomponentImpl.this.checkoutServiceFactory);
                    this.checkoutPresenterFactory = CheckoutPresenterFactory.create(managerFactory, MainAppSubcomponentImpl.this.dataSourcesProvider, analyticsProvider);
                }

                /**
                 * The tracker is injected as analytics, and the analytics binding is injected as
                 * the router.
                 */
                private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
                    dagger.android.a.e_2.a(instance, CheckoutSubcomponentImpl.this.fragmentInjector());
                    CheckoutFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
                    CheckoutFragmentInjector.injectAnalytics(instance, trackerProvider.get());
                    CheckoutFragmentInjector.injectRouter(instance, analyticsProvider.get());
                    return instance;
                }

                @Override
                public void inject(CheckoutFragment checkoutFragment) {
                    injectCheckoutFragment(checkoutFragment);
                }
            }

            /**
             * This builder requires the fragment and has no module.
             */
            final class CheckoutFragmentSubcomponentBuilder extends CheckoutSubcomponent.Builder {

                private CheckoutFragment checkoutFragment;

                @Override
                public CheckoutSubcomponent build() {
                    if (checkoutFragment == null) {
                        throw new IllegalStateException(CheckoutFragment.class.getCanonicalName()
                                + " must be set");
                    }
                    return new CheckoutFragmentSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(CheckoutFragment instance) {
                    d.a.i_2.a(instance);
                    this.checkoutFragment = instance;
                }
            }
        }

        /**
         * Builds the checkout scope. AddressModule and CheckoutModule each default when unset, and
         * a seeded activity is required.
         */
        final class CheckoutSubcomponentBuilder extends CheckoutActivityModule.Builder {

            private AddressModule addressModule;

            private CheckoutModule checkoutModule;

            private CheckoutActivity checkoutActivity;

            @Override
            public CheckoutActivityModule build() {
                if (addressModule == null) {
                    this.addressModule = new AddressModule();
                }
                if (checkoutModule == null) {
                    this.checkoutModule = new CheckoutModule();
                }
                if (checkoutActivity == null) {
                    throw new IllegalStateException(
                            CheckoutActivity.class.getCanonicalName() + " must be set");
                }
                return new CheckoutSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CheckoutActivity instance) {
                d.a.i_2.a(instance);
                this.checkoutActivity = instance;
            }
        }

        /**
         * Scope for the address dialog screen. It has three fragment bindings, all of which share
         * this scope's fragment injector and view model factory.
         */
        final class AddressDialogSubcomponentImpl implements AddressDialogActivityModule {

            private f.a.a_2<HostSubcomponent.Builder> hostBuilderProvider;

            private f.a.a_2<ItemDialogSubcomponent.Builder> itemDialogBuilderProvider;

            private f.a.a_2<DetailSubcomponent.Builder> detailBuilderProvider;

            private AddressModuleFactory addressModuleFactory;

            private CartRepositoryFactory cartRepositoryFactory;

            private AddressRegistrationViewModelFactory addressRegistrationViewModelFactory;

            private f.a.a_2<ViewModel> addressRegistrationViewModelProvider;

            private AddressViewModelFactory addressViewModelFactory;

            private f.a.a_2<ViewModel> addressViewModelProvider;

            private Map<Class<? extends androidx.fragment.app.Fragment>, f.a.a_2<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
            fragmentMap() {
                // Three fragment entries. Each fragment class is keyed to its own builder
                // provider, and the field names do not match the fragment names.
                d.a.e_2 mapBuilder = d.a.e_2.a(3);
                mapBuilder.a(MockAddressDialogFragment.class, hostBuilderProvider);
                mapBuilder.a(AddRealAddressDialogFragment.class, itemDialogBuilderProvider);
                mapBuilder.a(AddressDialogFragment.class, detailBuilderProvider);
                return mapBuilder.a();
            }

            private Map<Class<? extends ViewModel>, f.a.a_2<ViewModel>> viewModelMap() {
                // Three entries: the shared cart view model plus two address view models, both
                // built on one cart repository.
                d.a.e_2 mapBuilder = d.a.e_2.a(3);
                mapBuilder.a(CartViewModel.class, MainAppSubcomponentImpl.this.cartViewModelProvider);
                mapBuilder.a(AddressRegistrationViewModel.class, addressRegistrationViewModelProvider);
                mapBuilder.a(AddressViewModel.class, addressViewModelProvider);
                return mapBuilder.a();
            }

            private AddressDialogSubcomponentImpl(AddressDialogSubcomponentBuilder builder) {
                initialize(builder);
            }

            private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                return dagger.android.e_2.a(fragmentMap());
            }

            private c.b.a.c.a_2 viewModelFactory() {
                return new c.b.a.c.a_2(viewModelMap());
            }

            /**
             * The fragment builder providers capture this scope first. Both address view model
             * factories take the same cartRepositoryFactory, so it must be assigned before either
             * of them.
             */
            private void initialize(final AddressDialogSubcomponentBuilder builder) {
                this.hostBuilderProvider = new AccountFragmentSubcomponentProvider(this);

                this.itemDialogBuilderProvider = new AddressFragmentSubcomponentProvider(this);

                this.detailBuilderProvider = new ProfileFragmentSubcomponentProvider(this);

                this.addressModuleFactory = AddressModuleFactory.create(builder.addressModule, vrootsServiceProvider, MainAppSubcomponentImpl.this.storageFactory, cacheProvider, gsonProvider);

                this.cartRepositoryFactory = CartRepositoryFactory.create(addressModuleFactory);

                this.addressRegistrationViewModelFactory = AddressRegistrationViewModelFactory.create(cartRepositoryFactory, cacheProvider, MainAppSubcomponentImpl.this.dataSourcesProvider, gsonProvider);

                this.addressRegistrationViewModelProvider = d.a.b_2.a(addressRegistrationViewModelFactory);

                this.addressViewModelFactory = AddressViewModelFactory.create(cartRepositoryFactory, cacheProvider, MainAppSubcomponentImpl.this.dataSourcesProvider, gsonProvider);

                this.addressViewModelProvider = d.a.b_2.a(addressViewModelFactory);
            }

            private AddressDialogActivity injectAddressDialogActivity(AddressDialogActivity instance) {
                dagger.android.a.c_2.b(instance, fragmentInjector());
                dagger.android.a.c_2.a(instance, fragmentInjectorFor());
                AddressDialogActivityInjector.injectViewModelFactory(instance, viewModelFactory());
                // The analytics binding is injected under the name router.
                AddressDialogActivityInjector.injectRouter(instance, analyticsProvider.get());
                return instance;
            }

            @Override
            public void inject(AddressDialogActivity addressDialogActivity) {
                injectAddressDialogActivity(addressDialogActivity);
            }

            /**
             * Scope for AddressDialogFragment. It has no bindings of its own, so it relies on the
             * enclosing dialog scope.
             */
            private final class DetailSubcomponentImpl implements DetailSubcomponent {

                private AddressDialogFragment injectAddressDialogFragment(AddressDialogFragment instance) {
                    c.b.a.c.c_2.a(instance, AddressDialogSubcomponentImpl.this.fragmentInjector());
                    DetailFragmentInjector.injectViewModelFactory(instance, AddressDialogSubcomponentImpl.this.viewModelFactory());
                    DetailFragmentInjector.injectAnalytics(instance, trackerProvider.get());
                    return instance;
                }

                private DetailSubcomponentImpl(DetailSubcomponentBuilder builder) {
                }

                @Override
                public void inject(AddressDialogFragment addressDialogFragment) {
                    injectAddressDialogFragment(addressDialogFragment);
                }
            }

            final class DetailSubcomponentBuilder extends DetailSubcomponent.Builder {

                private AddressDialogFragment addressDialogFragment;

                @Override
                public DetailSubcomponent build() {
                    if (addressDialogFragment == null) {
                        throw new IllegalStateException(AddressDialogFragment.class.getCanonicalName()
                                + " must be set");
                    }
                    return new DetailSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(AddressDialogFragment instance) {
                    d.a.i_2.a(instance);
                    this.addressDialogFragment = instance;
                }
            }

            /**
             * Scope for AddRealAddressDialogFragment. Like its siblings, it relies on the
             * enclosing dialog scope for every binding.
             */
            private final class ItemDialogSubcomponentImpl implements ItemDialogSubcomponent {

                private AddRealAddressDialogFragment injectAddRealAddressDialogFragment(AddRealAddressDialogFragment instance) {
                    c.b.a.c.c_2.a(instance, AddressDialogSubcomponentImpl.this.fragmentInjector());
                    ItemDialogInjector.injectViewModelFactory(instance, AddressDialogSubcomponentImpl.this.viewModelFactory());
                    ItemDialogInjector.injectAnalytics(instance, trackerProvider.get());
                    return instance;
                }

                private ItemDialogSubcomponentImpl(ItemDialogSubcomponentBuilder builder) {
                }

                @Override
                public void inject(AddRealAddressDialogFragment addRealAddressDialogFragment) {
                    injectAddRealAddressDialogFragment(addRealAddressDialogFragment);
                }
            }

            final class ItemDialogSubcomponentBuilder extends ItemDialogSubcomponent.Builder {

                private AddRealAddressDialogFragment addRealAddressDialogFragment;

                @Override
                public ItemDialogSubcomponent build() {
                    if (addRealAddressDialogFragment == null) {
                        throw new IllegalStateException(AddRealAddressDialogFragment.class.getCanonicalName()
                                + " must be set");
                    }
                    return new ItemDialogSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(AddRealAddressDialogFragment instance) {
                    d.a.i_2.a(instance);
                    this.addRealAddressDialogFragment = instance;
                }
            }

            /**
             * Scope for MockAddressDialogFragment. Like its siblings, it relies on the enclosing
             * dialog scope for every binding.
             */
            private final class HostSubcomponentImpl implements HostSubcomponent {

                private MockAddressDialogFragment injectMockAddressDialogFragment(MockAddressDialogFragment instance) {
                    c.b.a.c.c_2.a(instance, AddressDialogSubcomponentImpl.this.fragmentInjector());
                    ItemActivityInjector.injectViewModelFactory(instance, AddressDialogSubcomponentImpl.this.viewModelFactory());
                    ItemActivityInjector.injectAnalytics(instance, trackerProvider.get());
                    return instance;
                }

                private HostSubcomponentImpl(HostSubcomponentBuilder builder) {
                }

                @Override
                public void inject(MockAddressDialogFragment mockAddressDialogFragment) {
                    injectMockAddressDialogFragment(mockAddressDialogFragment);
                }
            }

            final class HostSubcomponentBuilder extends HostSubcomponent.Builder {

                private MockAddressDialogFragment mockAddressDialogFragment;

                @Override
                public HostSubcomponent build() {
                    if (mockAddressDialogFragment == null) {
                        throw new IllegalStateException(MockAddressDialogFragment.class.getCanonicalName()
                                + " must be set");
                    }
                    return new HostSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(MockAddressDialogFragment instance) {
                    d.a.i_2.a(instance);
                    this.mockAddressDialogFragment = instance;
                }
            }
        }

        /**
         * Builds the address dialog scope. AddressModule defaults when unset, and a seeded
         * activity is required.
         */
        final class AddressDialogSubcomponentBuilder extends AddressDialogActivityModule.Builder {

            private AddressModule addressModule;

            private AddressDialogActivity addressDialogActivity;

            @Override
            public AddressDialogActivityModule build() {
                if (addressModule == null) {
                    this.addressModule = new AddressModule();
                }
                if (addressDialogActivity == null) {
                    throw new IllegalStateException(
                            AddressDialogActivity.class.getCanonicalName() + " must be set");
                }
                return new AddressDialogSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(AddressDialogActivity instance) {
                d.a.i_2.a(instance);
                this.addressDialogActivity = instance;
            }
        }

        /**
         * Scope for the cart screen. It has one fragment binding, for CartFragment, whose view
         * models are the shared cart one and this scope's address one.
         */
        final class CartSubcomponentImpl implements CartActivityModule {

            private f.a.a_2<PaymentSubcomponent.Builder> paymentBuilderProvider;

            private AddressModuleFactory addressModuleFactory;

            private CartRepositoryFactory cartRepositoryFactory;

            private AddressViewModelFactory addressViewModelFactory;

            private f.a.a_2<ViewModel> addressViewModelProvider;

            private CartSubcomponentImpl(CartSubcomponentBuilder builder) {
                initialize(builder);
            }

            private Map<Class<? extends androidx.fragment.app.Fragment>, f.a.a_2<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> fragmentMap() {
                // The raw cast matches the builder provider to the map's wider value type.
                return Collections.singletonMap(CartFragment.class, (f.a.a_2) paymentBuilderProvider);
            }

            private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                return dagger.android.e_2.a(fragmentMap());
            }

            private CartActivity injectCartActivity(CartActivity instance) {
                dagger.android.a.c_2.b(instance, fragmentInjector());
                dagger.android.a.c_2.a(instance, fragmentInjectorFor());
                CartActivityInjector.injectAnalytics(instance, trackerProvider.get());
                return instance;
            }

            /**
             * The fragment builder provider captures this scope. The address chain follows in
             * dependency order.
             */
            private void initialize(final CartSubcomponentBuilder builder) {
                this.paymentBuilderProvider = new HomeFragmentSubcomponentProvider(this);
                this.addressModuleFactory = AddressModuleFactory.create(builder.addressModule, vrootsServiceProvider, MainAppSubcomponentImpl.this.storageFactory, cacheProvider, gsonProvider);
                this.cartRepositoryFactory = CartRepositoryFactory.create(addressModuleFactory);
                this.addressViewModelFactory = AddressViewModelFactory.create(cartRepositoryFactory, cacheProvider, MainAppSubcomponentImpl.this.dataSourcesProvider, gsonProvider);
                this.addressViewModelProvider = d.a.b_2.a(addressViewModelFactory);
            }

            @Override
            public void inject(CartActivity cartActivity) {
                injectCartActivity(cartActivity);
            }

            /**
             * Fragment scope for CartFragment. It has no fields, and its map reads the cart and
             * address providers from the enclosing scopes on each call.
             */
            private final class PaymentSubcomponentImpl implements PaymentSubcomponent {

                private Map<Class<? extends ViewModel>, f.a.a_2<ViewModel>> viewModelMap() {
                    d.a.e_2 mapBuilder = d.a.e_2.a(2);
                    mapBuilder.a(CartViewModel.class, MainAppSubcomponentImpl.this.cartViewModelProvider);
                    mapBuilder.a(AddressViewModel.class, CartSubcomponentImpl.this.addressViewModelProvider);
                    return mapBuilder.a();
                }

                private PaymentSubcomponentImpl(PaymentSubcomponentBuilder builder) {
                }

                private c.b.a.c.a_2 viewModelFactory() {
                    return new c.b.a.c.a_2(viewModelMap());
                }

                @Override
                public void inject(CartFragment cartFragment) {
                    injectCartFragment(cartFragment);
                }

                private CartFragment injectCartFragment(CartFragment instance) {
                    dagger.android.a.e_2.a(instance, CartSubcomponentImpl.this.fragmentInjector());
                    PaymentFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
                    // The tracker is injected as analytics, and the analytics binding is injected
                    // as the router.
                    PaymentFragmentInjector.injectAnalytics(instance, trackerProvider.get());
                    PaymentFragmentInjector.injectRouter(instance, analyticsProvider.get());
                    return instance;
                }
            }

            final class PaymentSubcomponentBuilder extends PaymentSubcomponent.Builder {

                private CartFragment cartFragment;

                @Override
                public PaymentSubcomponent build() {
                    if (cartFragment == null) {
                        throw new IllegalStateException(CartFragment.class.getCanonicalName()
                                + " must be set");
                    }
                    return new PaymentSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(CartFragment instance) {
                    d.a.i_2.a(instance);
                    this.cartFragment = instance;
                }
            }
        }

        /**
         * Builds the cart scope. AddressModule defaults when unset, and a seeded activity is
         * required.
         */
        final class CartSubcomponentBuilder extends CartActivityModule.Builder {

            private AddressModule addressModule;

            private CartActivity cartActivity;

            @Override
            public CartActivityModule build() {
                if (addressModule == null) {
                    this.addressModule = new AddressModule();
                }
                if (cartActivity == null) {
                    throw new IllegalStateException(
                            CartActivity.class.getCanonicalName() + " must be set");
                }
                return new CartSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(CartActivity instance) {
                d.a.i_2.a(instance);
                this.cartActivity = instance;
            }
        }

        /**
         * Scope for MainActivity. It has one fragment binding, for HomeFragment. Its home view
         * model reads the user scope's data sources and the database.
         */
        final class HomeSubcomponentImpl implements MainActivityModule {

            private f.a.a_2<HomeFragmentSubcomponent.Builder> homeFragmentBuilderProvider;

            private HomeViewModelFactory homeViewModelFactory;

            private f.a.a_2<ViewModel> homeViewModelProvider;

            private Map<Class<? extends androidx.fragment.app.Fragment>, f.a.a_2<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> fragmentMap() {
                return Collections.singletonMap(HomeFragment.class, (f.a.a_2) homeFragmentBuilderProvider);
            }

            private Map<Class<? extends ViewModel>, f.a.a_2<ViewModel>> viewModelMap() {
                d.a.e_2 mapBuilder = d.a.e_2.a(2);
                mapBuilder.a(CartViewModel.class, MainAppSubcomponentImpl.this.cartViewModelProvider);
                mapBuilder.a(HomeViewModel.class, homeViewModelProvider);
                return mapBuilder.a();
            }

            private HomeSubcomponentImpl(HomeSubcomponentBuilder builder) {
                initialize(builder);
            }

            private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                return dagger.android.e_2.a(fragmentMap());
            }

            private c.b.a.c.a_2 viewModelFactory() {
                return new c.b.a.c.a_2(viewModelMap());
            }

            /**
             * The home fragment builder provider must be set before fragmentMap is read, and the
             * view model factory must be set before its provider.
             */
            private void initialize(final HomeSubcomponentBuilder builder) {
                this.homeFragmentBuilderProvider = new HomeSubcomponentProvider(this);
                this.homeViewModelFactory = HomeViewModelFactory.create(MainAppSubcomponentImpl.this.dataSourcesProvider, cacheProvider);
                this.homeViewModelProvider = d.a.b_2.a(homeViewModelFactory);
            }

            private MainActivity injectMainActivity(MainActivity instance) {
                dagger.android.a.c_2.b(instance, fragmentInjector());
                dagger.android.a.c_2.a(instance, fragmentInjectorFor());
                // The AppInjector that was passed to the user scope builder is injected as the
                // config.
                MainActivityInjector.injectConfig(instance, MainAppSubcomponentImpl.this.appInjector);
                MainActivityInjector.injectViewModelFactory(instance, viewModelFactory());
                MainActivityInjector.injectAnalytics(instance, trackerProvider.get());
                MainActivityInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
                return instance;
            }

            @Override
            public void inject(MainActivity arg0) {
                injectMainActivity(arg0);
            }

            /**
             * Scope for HomeFragment. It owns the category and product list fragment bindings and
             * their view models.
             */
            final class HomeFragmentSubcomponentImpl implements HomeFragmentSubcomponent {

                private f.a.a_2<InfoSubcomponent.Builder> infoBuilderProvider;

                private f.a.a_2<ProductsListFragmentSubcomponent.Builder> productsListBuilderProvider;

                private TimeSlotFactory timeSlotFactory;

                private InfoPresenterFactory infoPresenterFactory;

                private ProductsViewModelFactory productsViewModelFactory;

                private Map<Class<? extends androidx.fragment.app.Fragment>, f.a.a_2<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                fragmentMap() {
                    // Three entries. HomeFragment is re-registered with the enclosing scope's
                    // builder provider, so dispatch from inside this scope can still reach it.
                    d.a.e_2 mapBuilder = d.a.e_2.a(3);
                    mapBuilder.a(HomeFragment.class, HomeSubcomponentImpl.this.homeFragmentBuilderProvider);
                    mapBuilder.a(CategoriesFragment.class, infoBuilderProvider);
                    mapBuilder.a(ProductsListFragment.class, productsListBuilderProvider);
                    return mapBuilder.a();
                }

                private Map<Class<? extends ViewModel>, f.a.a_2<ViewModel>> viewModelMap() {
                    // Four entries: cart, home, categories and products. Categories and products
                    // are mapped straight to their factories.
                    d.a.e_2 mapBuilder = d.a.e_2.a(4);
                    mapBuilder.a(CartViewModel.class, MainAppSubcomponentImpl.this.cartViewModelProvider);
                    mapBuilder.a(HomeViewModel.class, HomeSubcomponentImpl.this.homeViewModelProvider);
                    mapBuilder.a(CategoriesViewModel.class, infoPresenterFactory);
                    mapBuilder.a(ProductsViewModel.class, productsViewModelFactory);
                    return mapBuilder.a();
                }

                private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
                    initialize(builder);
                }

                private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                    return dagger.android.e_2.a(fragmentMap());
                }

                private c.b.a.c.a_2 viewModelFactory() {
                    return new c.b.a.c.a_2(viewModelMap());
                }

                /**
                 * Both child builder providers capture this scope. The time slot factory must come
                 * before the two factories that take it. It is built on the application-level
                 * repositoryFactory.
                 */
                private void initialize(final HomeFragmentSubcomponentBuilder builder) {
                    this.infoBuilderProvider = new CategoryFragmentSubcomponentProvider(this);

                    this.productsListBuilderProvider = new ProductsFragmentSubcomponentProvider(this);

                    this.timeSlotFactory = TimeSlotFactory.create(repositoryFactory);

                    this.infoPresenterFactory = InfoPresenterFactory.create(timeSlotFactory);

                    this.productsViewModelFactory = ProductsViewModelFactory.create(timeSlotFactory, MainAppSubcomponentImpl.this.dataSourcesProvider);
                }

                private HomeFragment injectHomeFragment(HomeFragment instance) {
                    dagger.android.a.e_2.a(instance, fragmentInjector());
                    HomeFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
                    HomeFragmentInjector.injectPreferenceStorage(instance, cacheProvider.get());
                    HomeFragmentInjector.injectTracker(instance, trackerProvider.get());
                    HomeFragmentInjector.injectAnalytics(instance, analyticsProvider.get());
                    return instance;
                }

                @Override
                public void inject(HomeFragment homeFragment) {
                    injectHomeFragment(homeFragment);
                }

                /**
                 * Scope for ProductsListFragment. It reuses the home fragment scope's fragment
                 * injector and four-entry view model factory.
                 */
                private final class ProductsListFragmentSubcomponentImpl implements ProductsListFragmentSubcomponent {

                    private ProductsListFragment injectProductsListFragment(ProductsListFragment instance) {
                        dagger.android.a.e_2.a(instance, HomeFragmentSubcomponentImpl.this.fragmentInjector());
                        ProductsListFragmentInjector.injectViewModelFactory(instance, HomeFragmentSubcomponentImpl.this.viewModelFactory());
                        ProductsListFragmentInjector.injectTracker(instance, trackerProvider.get());
                        ProductsListFragmentInjector.injectAnalytics(instance, analyticsProvider.get());
                        return instance;
                    }

                    private ProductsListFragmentSubcomponentImpl(ProductsListFragmentSubcomponentBuilder builder) {
                    }

                    @Override
                    public void inject(ProductsListFragment productsListFragment) {
                        injectProductsListFragment(productsListFragment);
                    }
                }

                final class ProductsListFragmentSubcomponentBuilder extends ProductsListFragmentSubcomponent.Builder {

                    private ProductsListFragment productsListFragment;

                    @Override
                    public ProductsListFragmentSubcomponent build() {
                        if (productsListFragment == null) {
                            throw new IllegalStateException(ProductsListFragment.class.getCanonicalName()
                                    + " must be set");
                        }
                        return new ProductsListFragmentSubcomponentImpl(this);
                    }

                    @Override
                    public void seedInstance(ProductsListFragment instance) {
                        d.a.i_2.a(instance);
                        this.productsListFragment = instance;
                    }
                }

                /**
                 * Scope for CategoriesFragment. It gets only the view model factory, along with
                 * the shared fragment injector.
                 */
                private final class InfoSubcomponentImpl implements InfoSubcomponent {

                    private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
                        dagger.android.a.e_2.a(instance, HomeFragmentSubcomponentImpl.this.fragmentInjector());
                        InfoActivityInjector.injectViewModelFactory(instance, HomeFragmentSubcomponentImpl.this.viewModelFactory());
                        return instance;
                    }

                    private InfoSubcomponentImpl(InfoSubcomponentBuilder builder) {
                    }

                    @Override
                    public void inject(CategoriesFragment categoriesFragment) {
                        injectCategoriesFragment(categoriesFragment);
                    }
                }

                final class InfoSubcomponentBuilder extends InfoSubcomponent.Builder {

                    private CategoriesFragment categoriesFragment;

                    @Override
                    public InfoSubcomponent build() {
                        if (categoriesFragment == null) {
                            throw new IllegalStateException(CategoriesFragment.class.getCanonicalName()
                                    + " must be set");
                        }
                        return new InfoSubcomponentImpl(this);
                    }

                    @Override
                    public void seedInstance(CategoriesFragment instance) {
                        d.a.i_2.a(instance);
                        this.categoriesFragment = instance;
                    }
                }
            }

            /**
             * This builder requires the fragment and has no module.
             */
            final class HomeFragmentSubcomponentBuilder extends HomeFragmentSubcomponent.Builder {

                private HomeFragment homeFragment;

                @Override
                public HomeFragmentSubcomponent build() {
                    if (homeFragment == null) {
                        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
                    }
                    return new HomeFragmentSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(HomeFragment instance) {
                    d.a.i_2.a(instance);
                    this.homeFragment = instance;
                }
            }
        }

        /**
         * Builds the MainActivity scope. There is no module, and a seeded activity is required.
         */
        final class HomeSubcomponentBuilder extends MainActivityModule.Builder {

            private MainActivity mainActivity;

            @Override
            public MainActivityModule build() {
                if (mainActivity == null) {
                    throw new IllegalStateException(MainActivity.class.getCanonicalName() + " must be set");
                }
                return new HomeSubcomponentImpl(this);
            }

            @Override
            public void seedInstance(MainActivity instance) {
                d.a.i_2.a(instance);
                this.mainActivity = instance;
            }
        }
    }

    // Builds the user scope. RepositoryModule defaults when unset. An AppInjector must be supplied
    // through setComponent, or build fails.
    final class MainAppSubcomponentBuilder implements UserComponent.UserBuilder {
        private RepositoryModule repositoryModule;

        private AppInjector appInjector;

        @Override
        public UserComponent build() {
            if (repositoryModule == null) {
                this.repositoryModule = new RepositoryModule();
            }
            if (appInjector == null) {
                throw new IllegalStateException(AppInjector.class.getCanonicalName() + " must be set");
            }
            return new MainAppSubcomponentImpl(this);
        }

        /**
         * Returns this builder so calls can be chained.
         */
        @Override
        public UserComponent.UserBuilder setComponent(AppInjector instance) {
            setComponentInternal(instance);
            return this;
        }

        public MainAppSubcomponentBuilder setComponentInternal(AppInjector instance) {
            d.a.i_2.a(instance);
            this.appInjector = instance;
            return this;
        }
    }

    // Builds the root component. AppModule defaults when unset, and the application must be seeded
    // before build.
    static final class DaggerAppComponentBuilder extends AppComponent.AppBuilder {
        private AppModule appModule;

        private VrootsApp app;

        private DaggerAppComponentBuilder() {
        }

        @Override
        public AppComponent build() {
            // A missing AppModule is replaced with a new one, so only seedInstance is required
            // before build.
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (app == null) {
                throw new IllegalStateException(VrootsApp.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        @Override
        public void seedInstance(VrootsApp instance) {
            d.a.i_2.a(instance);
            this.app = instance;
        }
    }
}
