/*
 * Builds the app's Dagger dependency graph in three levels: a root component created through
 * DaggerAppComponentBuilder around a VrootsApp, a user component (MainAppSubcomponentImpl) built
 * around an AppInjector, and nested per-activity and per-fragment subcomponents. The root's
 * initialize wires providers in dependency order: context, preferences, device info, OkHttp, Gson,
 * Retrofit and then the service interfaces. Values wrapped in DoubleCheck are created on the first
 * get and then shared by every nested class, which reads them as outer-class fields. Activities
 * and fragments are injected through DispatchingAndroidInjector maps keyed by class; the root map
 * knows three activities and the user component supplies an eleven-entry map to AppInjector. Each
 * screen subcomponent gives its views a ViewModelFactory backed by a class-to-provider map, and
 * every such map inside the user component includes the user-scoped CartViewModel.
 */
package com.rentavex.vroots.di;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import androidx.lifecycle.ViewModel;

import com.rentavex.vroots.LaunchViewModel;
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
import com.rentavex.vroots.repository.ClientFactory;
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
import com.rentavex.vroots.ui.orders.OrdersViewModel;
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

import javax.inject.Provider;

import app.prefs.store.UserPreferences;
import app.util.NetworkUtils_Factory;
import app.viewmodel.BaseDialogFragment_MembersInjector;
import app.viewmodel.ViewModelFactory;

import com.segment.analytics.Analytics;

import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.MapFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import okhttp3.OkHttpClient;

/**
 * Root component implementing AppComponent. Only the builder can create it. Its provider fields
 * form the app-wide graph that every inner subcomponent class reads directly.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
    // Builder provider for the Splash activity subcomponent. It is built in initialize from this
    // component and put into both the root activity maps and the user component's eleven-entry
    // map, so one provider object serves both dispatchers.
    private Provider<SplashActivitySubcomponent.Builder> splashActivityProvider;

    // Builder provider for the Login subcomponent, shared in the same way between the root maps
    // and the user component's map.
    private Provider<LoginActivitySubcomponent.Builder> loginActivityProvider;

    // Builder provider for the Register subcomponent, shared in the same way between the root maps
    // and the user component's map.
    private Provider<RegisterActivitySubcomponent.Builder> registerActivityProvider;

    // Hands back the VrootsApp seeded into the builder. contextModule is built from it, so
    // initialize must assign it first.
    private Provider<VrootsApp> appProvider;

    // Supplies the application context, built from AppModule and appProvider. It feeds
    // preferences, the tracker, device info, analytics and both NetworkUtils factories, and
    // OrderSubcomponentImpl also reads it directly for the order detail view model.
    private ContextFactory contextModule;

    // The one UserPreferences instance for this component, created by DoubleCheck on the first
    // get. Every subcomponent reads this same field, so every screen works on the same preferences
    // object.
    private Provider<UserPreferences> cacheProvider;

    // Supplies builders for the user component. It is handed to the AppInjector factory, which is
    // how MainAppSubcomponentImpl instances can be built later from outside this class.
    private Provider<UserComponent.UserBuilder> mainSubcomponentBuilderProvider;

    // Provider-form map of the three root activities. Its only use is to build the
    // activityInjector factory passed to AppInjector. activityInjectorMapFor builds a plain map
    // with the same three entries for direct injection of VrootsApp.
    private Provider<Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>>
            activityInjectorMap;
    // Provider-form dispatchers handed to the AppInjector factory in initialize. Only the activity
    // dispatcher has entries; the fragment, receiver, content-provider and service dispatchers are
    // built over empty maps.
    private DispatchingAndroidInjector_Factory activityInjector;
    private DispatchingAndroidInjector_Factory fragmentInjector;
    private DispatchingAndroidInjector_Factory broadcastReceiverInjector;
    private DispatchingAndroidInjector_Factory contentProviderInjector;
    private DispatchingAndroidInjector_Factory serviceInjector;

    // The one AppInjector for this component. VrootsApp and SplashActivity both receive this same
    // instance.
    private Provider<AppInjector> appInjectorProvider;

    // Google Analytics Tracker, one instance per component. Several screens receive it through
    // setters named injectAnalytics as well as injectTracker, so the name of a setter does not
    // tell which object it gets.
    private Provider<com.google.android.gms.analytics.Tracker> trackerProvider;

    // Single FirebaseRemoteConfig instance. It is read by VrootsApp and MainActivity, and by the
    // remote-config repository in the order subcomponent.
    private Provider<FirebaseRemoteConfig> remoteConfigProvider;

    private Provider<DeviceInfo> deviceInfoProvider;

    // Single OkHttpClient instance, built from device info. Retrofit is layered on it, so every
    // API service below shares this one client.
    private Provider<OkHttpClient> okHttpClientProvider;

    // Single Gson instance. It is shared by Retrofit, the auth and address repositories, the data
    // sources and the remote-config repository.
    private Provider<Gson> gsonProvider;

    // Single Retrofit instance, built from the shared OkHttp client and Gson. Both VrootsService
    // and AuthService are created from it.
    private Provider<Retrofit> retrofitProvider;

    // Single VrootsService API instance. It feeds the repositories for orders, addresses,
    // checkout, splash, cart data and categories.
    private Provider<VrootsService> vrootsServiceProvider;
    // Single Segment Analytics instance, built from the context and preferences. Screens receive
    // it through setters named injectAnalytics, and CheckoutFragment, CartFragment and
    // AddressDialogActivity receive it through injectRouter.
    private Provider<Analytics> analyticsProvider;
    // NetworkUtils factory over the context, without DoubleCheck. MainAppSubcomponentImpl declares
    // its own field with the same name, so code nested inside that class uses the user component's
    // copy instead.
    private NetworkUtils_Factory storageFactory;
    // Repository factory over VrootsService and NetworkUtils. In this class it is read only by the
    // ClientFactory that CategorySubcomponentImpl builds.
    private RepositoryFactory repositoryFactory;

    // Single AuthService instance built from the shared Retrofit. Only the login and register auth
    // repositories use it.
    private Provider<AuthService> authServiceProvider;

    // Single FirebaseInstanceId instance, read by the login and register view-model factories.
    private Provider<FirebaseInstanceId> firebaseInstanceIdProvider;

    // Private, so a component only comes from DaggerAppComponentBuilder.build. By then AppModule
    // has been defaulted and the app has been checked to be non-null.
    private DaggerAppComponent(DaggerAppComponentBuilder builder) {
        this.initialize(builder);
    }

    // Returns a new dispatcher on each call, built from the three-entry root map and an empty
    // second map. An activity class that is not Splash, Login or Register has no factory here, so
    // DispatchingAndroidInjector throws IllegalArgumentException when asked to inject it.
    private DispatchingAndroidInjector<Activity> activityInjectorFor() {
        return DispatchingAndroidInjector_Factory.newInstance((Map) activityInjectorMapFor(), Collections.emptyMap());
    }

    // The receiver, content-provider, framework-fragment and service dispatchers are all built
    // from two empty maps. Any inject call through them finds no factory and throws. Each call
    // returns a new dispatcher object.
    private DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjectorFor() {
        return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<ContentProvider> contentProviderInjectorFor() {
        return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    // Given to every activity below as its framework (android.app.Fragment) injector. Support
    // fragments are served by each subcomponent's own fragmentInjector instead.
    private DispatchingAndroidInjector<Fragment> fragmentInjectorFor() {
        return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    private DispatchingAndroidInjector<Service> serviceInjectorFor() {
        return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
    }

    // Plain-map twin of the provider map built in initialize. The expected size of three matches
    // the three entries. Adding a root activity means adding it both here and to the
    // MapProviderFactory builder, or the app and AppInjector will resolve different sets of
    // activities.
    private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectorMapFor() {
        MapBuilder mapBuilder = MapBuilder.newMapBuilder(3);
        mapBuilder.put(SplashActivity.class, splashActivityProvider);
        mapBuilder.put(LoginActivity.class, loginActivityProvider);
        mapBuilder.put(RegisterActivity.class, registerActivityProvider);
        return mapBuilder.build();
    }

    // Entry point for the whole graph. The caller seeds the VrootsApp and then calls build; build
    // throws IllegalStateException if no app was seeded.
    public static AppComponent.AppBuilder builder() {
        return new DaggerAppComponentBuilder();
    }

    // Order matters here because each factory captures the field values passed to it at that
    // moment, and a field that has not been assigned yet is still null. For example,
    // deviceInfoProvider must exist before okHttpClientProvider, that before retrofitProvider, and
    // Retrofit before the VrootsService and AuthService providers. The DoubleCheck wrappers defer
    // creating each object until its first get.
    private void initialize(final DaggerAppComponentBuilder builder) {
        // These builder providers receive this component so that the subcomponents they supply can
        // reach the fields assigned below. They are assigned before the map builder and the
        // AppInjector factory that take them.
        this.splashActivityProvider = new SplashActivityBuilderProvider(this);
        this.loginActivityProvider = new LoginActivityBuilderProvider(this);
        this.registerActivityProvider = new RegisterActivityBuilderProvider(this);
        // InstanceFactory returns the seeded app on every get. The builder has already rejected a
        // null app.
        this.appProvider = InstanceFactory.create(builder.app);
        // The context factory must exist before preferences, the tracker, device info, analytics
        // and storageFactory, all of which take it.
        this.contextModule = ContextFactory.create(builder.appModule, appProvider);
        // Preferences come before deviceInfoProvider, analyticsProvider and AppInjector, all of
        // which are handed cacheProvider.
        this.cacheProvider =
                DoubleCheck.provider(DatabaseFactory.createFactory(builder.appModule, contextModule));
        // Must be assigned before the AppInjector factory below, which captures this field.
        this.mainSubcomponentBuilderProvider = new MainActivityBuilderProvider(this);
        // Provider-form copy of the root activity map. The same three builder providers are used,
        // so both forms dispatch to the same subcomponent builders.
        MapProviderFactory.Builder mapProviderBuilder = MapProviderFactory.builder(3);
        mapProviderBuilder.put(SplashActivity.class, splashActivityProvider);
        mapProviderBuilder.put(LoginActivity.class, loginActivityProvider);
        mapProviderBuilder.put(RegisterActivity.class, registerActivityProvider);
        this.activityInjectorMap = mapProviderBuilder.build();
        // Only the activity dispatcher gets real entries. The other four dispatcher factories are
        // given empty map providers on both sides.
        this.activityInjector = DispatchingAndroidInjector_Factory.create((Provider) activityInjectorMap, MapFactory.emptyMapProvider());
        this.fragmentInjector = DispatchingAndroidInjector_Factory.create(MapFactory.emptyMapProvider(), MapFactory.emptyMapProvider());
        this.broadcastReceiverInjector = DispatchingAndroidInjector_Factory.create(MapFactory.emptyMapProvider(), MapFactory.emptyMapProvider());
        this.contentProviderInjector = DispatchingAndroidInjector_Factory.create(MapFactory.emptyMapProvider(), MapFactory.emptyMapProvider());
        this.serviceInjector = DispatchingAndroidInjector_Factory.create(MapFactory.emptyMapProvider(), MapFactory.emptyMapProvider());
        // AppInjector is built from preferences, the user-component builder provider and all five
        // dispatcher factories. Every one of those fields must already be assigned at this point
        // or null would be captured. DoubleCheck keeps one AppInjector for the life of this
        // component.
        this.appInjectorProvider = DoubleCheck.provider(VrootsAppInjectorFactory.create(cacheProvider, mainSubcomponentBuilderProvider, activityInjector, broadcastReceiverInjector, fragmentInjector, serviceInjector, contentProviderInjector));
        // Tracker and remote config depend only on AppModule (and, for the tracker, the context),
        // so their position after AppInjector is free.
        this.trackerProvider = DoubleCheck.provider(GoogleAnalyticsTrackerFactory.createFactory(builder.appModule, contextModule));
        this.remoteConfigProvider = DoubleCheck.provider(RemoteConfigFactory.createFactory(builder.appModule));
        // Device info takes both the context and preferences, so it must follow both.
        this.deviceInfoProvider =
                DoubleCheck.provider(ProvideDatabaseFactory.create(builder.appModule, contextModule, cacheProvider));
        // The HTTP client is built from device info. Retrofit below needs this field to be
        // assigned first.
        this.okHttpClientProvider =
                DoubleCheck.provider(OkHttpClientFactory.createFactory(builder.appModule, deviceInfoProvider));
        this.gsonProvider = DoubleCheck.provider(GsonFactory.createFactory(builder.appModule));
        // Retrofit combines the shared client and Gson. Both API service providers below depend on
        // it.
        this.retrofitProvider =
                DoubleCheck.provider(RetrofitFactory.createFactory(builder.appModule, okHttpClientProvider, gsonProvider));
        // Builds the VrootsService API from Retrofit. repositoryFactory below and many
        // subcomponents read this field.
        this.vrootsServiceProvider =
                DoubleCheck.provider(ApiServiceFactory2.createFactory(builder.appModule, retrofitProvider));
        // Segment Analytics is built from the context and preferences.
        this.analyticsProvider = DoubleCheck.provider(
                ServiceFactory.createFactory(builder.appModule, contextModule, cacheProvider));
        // Must precede repositoryFactory, which takes it.
        this.storageFactory = NetworkUtils_Factory.create(contextModule);

        // Combines the API service and NetworkUtils. This is read later by
        // CategorySubcomponentImpl's ClientFactory.
        this.repositoryFactory = RepositoryFactory.createFactory(builder.appModule, vrootsServiceProvider, storageFactory);

        // AuthService shares the same Retrofit singleton as VrootsService.
        this.authServiceProvider = DoubleCheck.provider(ApiServiceFactory.create(builder.appModule, retrofitProvider));

        // FirebaseInstanceId is built from AppModule alone.
        this.firebaseInstanceIdProvider = DoubleCheck.provider(FirebaseInstanceIdFactory.create(builder.appModule));
    }

    // Fills a VrootsApp in this order: the five dispatchers DaggerApplication uses, then the
    // injected flag, then the app's own fields. The get calls here may be the first requests for
    // AppInjector, preferences, tracker and remote config, so this is where those singletons are
    // first created. Later screens see the same instances.
    private VrootsApp injectApp(VrootsApp instance) {
        DaggerApplication_MembersInjector.injectActivityInjector(instance, activityInjectorFor());
        DaggerApplication_MembersInjector.injectBroadcastReceiverInjector(instance, broadcastReceiverInjectorFor());
        DaggerApplication_MembersInjector.injectFragmentInjector(instance, fragmentInjectorFor());
        DaggerApplication_MembersInjector.injectServiceInjector(instance, serviceInjectorFor());
        DaggerApplication_MembersInjector.injectContentProviderInjector(instance, contentProviderInjectorFor());
        // Marks the DaggerApplication as already injected, so it does not run injection a second
        // time.
        DaggerApplication_MembersInjector.injectSetInjected(instance);
        // The session slot receives the AppInjector. The dispatchers it was built with cover only
        // the three root activities until MainAppSubcomponentImpl.inject overwrites them.
        VrootsAppMembersInjector.injectSession(instance, appInjectorProvider.get());
        // The slot named remoteApi receives the UserPreferences singleton, not an API object.
        VrootsAppMembersInjector.injectRemoteApi(instance, cacheProvider.get());
        VrootsAppMembersInjector.injectTracker(instance, trackerProvider.get());
        VrootsAppMembersInjector.injectRemoteConfig(instance, remoteConfigProvider.get());
        return instance;
    }

    // The component's public injection method for the application. It delegates to injectApp.
    @Override
    public void inject(VrootsApp app) {
        injectApp(app);
    }

    // Graph for one RegisterActivity. The root dispatcher builds a new one through
    // registerActivityProvider for each injection, so DoubleCheck yields one RegisterViewModel per
    // subcomponent, while the auth service, preferences, Gson and analytics come from the app
    // component.
    private final class RegisterSubcomponentImpl implements RegisterActivitySubcomponent {

        private RegisterAuthRepositoryFactory registerAuthRepositoryFactory;

        private HelperFactory helperFactory;

        private RegisterViewModelFactory registerViewModelFactory;

        /**
         * DoubleCheck over the view-model factory. Every ViewModelFactory made by this
         * subcomponent shares this one provider.
         */
        private Provider<ViewModel> registerViewModelProvider;

        /**
         * No support fragments are registered for this activity, so a fragment asking it for
         * injection gets an IllegalArgumentException from the dispatcher.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
        }

        /**
         * The map has only one key. A ViewModelFactory built from it has no provider for any
         * view-model class other than RegisterViewModel.
         */
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return Collections.singletonMap(RegisterViewModel.class, registerViewModelProvider);
        }

        private RegisterSubcomponentImpl(RegisterSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * A new factory is made on each call, but it wraps the same provider. Two calls therefore
         * still lead to the same cached RegisterViewModel.
         */
        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelMap());
        }

        /**
         * Builds the chain: an auth repository over RegisterModule, AuthService, NetworkUtils,
         * preferences and Gson; a HelperFactory over that; a view-model factory that adds the
         * Firebase instance ID, preferences and analytics; and finally DoubleCheck. Each step
         * reads the field set just before it.
         */
        private void initialize(final RegisterSubcomponentBuilder builder) {
            this.registerAuthRepositoryFactory = RegisterAuthRepositoryFactory.create(builder.registerModule, authServiceProvider, storageFactory, cacheProvider, gsonProvider);

            this.helperFactory = HelperFactory.create(registerAuthRepositoryFactory);

            this.registerViewModelFactory = RegisterViewModelFactory.create(helperFactory, firebaseInstanceIdProvider, cacheProvider, analyticsProvider);

            // The raw cast lets the typed view-model factory be stored as a Provider of ViewModel,
            // which is the value type the map needs.
            this.registerViewModelProvider = DoubleCheck.provider((Provider) registerViewModelFactory);
        }

        /**
         * Sets the support and framework fragment dispatchers first, then the view-model factory
         * that the activity uses for RegisterViewModel.
         */
        private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
            // Uses this subcomponent's own dispatcher, which has an empty map.
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjectorFor());
            RegisterActivityInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        /**
         * Called by the root activity dispatcher after the builder has been seeded and built.
         */
        @Override
        public void inject(RegisterActivity registerActivity) {
            injectRegisterActivity(registerActivity);
        }
    }

    // build fills in a default RegisterModule when none was given, but requires the activity.
    // seedInstance rejects null through Preconditions, so a null activity fails there with a
    // NullPointerException before build is reached.
    final class RegisterSubcomponentBuilder extends RegisterActivitySubcomponent.Builder {

        private RegisterModule registerModule;

        private RegisterActivity registerActivity;

        /**
         * Without a seeded activity, build throws IllegalStateException with the activity's class
         * name.
         */
        @Override
        public RegisterActivitySubcomponent build() {
            if (registerModule == null) {
                this.registerModule = new RegisterModule();
            }
            if (registerActivity == null) {
                throw new IllegalStateException(
                        RegisterActivity.class.getCanonicalName() + " must be set");
            }
            return new RegisterSubcomponentImpl(this);
        }

        /**
         * Stores the activity that build checks for.
         */
        @Override
        public void seedInstance(RegisterActivity instance) {
            Preconditions.checkNotNull(instance);
            this.registerActivity = instance;
        }
    }

    // Graph for LoginActivity. It follows the register graph and adds a child subcomponent for
    // FacebookLoginFragment. The fragment reuses this activity's dispatcher and view-model
    // factory, so the activity and its fragment get the same LoginViewModel from one DoubleCheck.
    final class LoginSubcomponentImpl implements LoginActivitySubcomponent {

        /**
         * Builds LoginFragmentSubcomponentBuilder instances for the dispatcher. fragmentMap reads
         * this field only when fragmentInjector is called, which happens after initialize has run.
         */
        private Provider<LoginFragmentSubcomponent.Builder> loginFragmentBuilderProvider;

        private LoginAuthRepositoryFactory loginAuthRepositoryFactory;

        private HelperFactory helperFactory;

        private LoginViewModelFactory loginViewModelFactory;

        private Provider<ViewModel> loginViewModelProvider;

        /**
         * Maps only FacebookLoginFragment. Any other support fragment under LoginActivity is
         * refused by the dispatcher.
         */
        private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
        fragmentMap() {
            return Collections.singletonMap(FacebookLoginFragment.class, (Provider) loginFragmentBuilderProvider);
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            return Collections.singletonMap(LoginViewModel.class, loginViewModelProvider);
        }

        private LoginSubcomponentImpl(LoginSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * A new dispatcher on each call over the one-entry fragment map. It is used by the
         * activity and also as the child injector of FacebookLoginFragment.
         */
        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentMap(), Collections.emptyMap());
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelMap());
        }

        /**
         * The repository, helper, view-model factory and DoubleCheck chain mirrors
         * RegisterSubcomponentImpl but starts from LoginModule. It shares AuthService,
         * NetworkUtils, preferences, Gson, Firebase ID and analytics with the app component.
         */
        private void initialize(final LoginSubcomponentBuilder builder) {
            this.loginFragmentBuilderProvider = new LoginFragmentBuilderProvider(this);

            this.loginAuthRepositoryFactory = LoginAuthRepositoryFactory.create(builder.loginModule, authServiceProvider, storageFactory, cacheProvider, gsonProvider);

            this.helperFactory = HelperFactory.create(loginAuthRepositoryFactory);

            this.loginViewModelFactory = LoginViewModelFactory.create(helperFactory, firebaseInstanceIdProvider, cacheProvider, analyticsProvider);

            // One LoginViewModel per LoginSubcomponentImpl. The activity and its
            // FacebookLoginFragment both resolve it through this provider.
            this.loginViewModelProvider = DoubleCheck.provider((Provider) loginViewModelFactory);
        }

        /**
         * Gives the activity the Facebook fragment dispatcher plus the view-model factory.
         */
        private LoginActivity injectLoginActivity(LoginActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjectorFor());
            LoginActivityInjector.injectViewModelFactory(instance, viewModelFactory());
            return instance;
        }

        @Override
        public void inject(LoginActivity loginActivity) {
            injectLoginActivity(loginActivity);
        }

        /**
         * Child subcomponent for FacebookLoginFragment. It holds no state of its own and takes
         * everything from the enclosing LoginSubcomponentImpl, so its constructor ignores the
         * builder.
         */
        private final class LoginFragmentSubcomponentImpl implements LoginFragmentSubcomponent {

            private FacebookLoginFragment injectFacebookLoginFragment(FacebookLoginFragment instance) {
                // The child injector is the activity's dispatcher. A fragment nested inside the
                // Facebook fragment can therefore only be injected if it is itself a
                // FacebookLoginFragment.
                DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, LoginSubcomponentImpl.this.fragmentInjector());
                // Uses the activity's factory, so a LoginViewModel obtained here is the same one
                // the activity sees.
                FacebookLoginFragmentInjector.injectViewModelFactory(instance, LoginSubcomponentImpl.this.viewModelFactory());
                return instance;
            }

            private LoginFragmentSubcomponentImpl(LoginFragmentSubcomponentBuilder builder) {
            }

            @Override
            public void inject(FacebookLoginFragment facebookLoginFragment) {
                injectFacebookLoginFragment(facebookLoginFragment);
            }
        }

        /**
         * Builder used by the login fragment map entry. It requires the fragment to be seeded and
         * rejects null in seedInstance.
         */
        final class LoginFragmentSubcomponentBuilder extends LoginFragmentSubcomponent.Builder {

            private FacebookLoginFragment facebookLoginFragment;

            /**
             * Throws IllegalStateException when no fragment was seeded.
             */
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
                Preconditions.checkNotNull(instance);
                this.facebookLoginFragment = instance;
            }
        }
    }

    // Builder for the login activity subcomponent. It defaults LoginModule, requires the activity,
    // and rejects null in seedInstance.
    final class LoginSubcomponentBuilder extends LoginActivitySubcomponent.Builder {

        private LoginModule loginModule;

        private LoginActivity loginActivity;

        /**
         * Creates LoginModule only when the caller did not supply one. A missing activity throws
         * IllegalStateException.
         */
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
            Preconditions.checkNotNull(instance);
            this.loginActivity = instance;
        }
    }

    // Graph for SplashActivity. CheckoutFactory and MainViewModelProvider are built per
    // subcomponent, and LaunchViewModel is the only key in its view-model map. The activity also
    // receives the app-wide AppInjector, preferences and tracker directly.
    private final class SplashSubcomponentImpl implements SplashActivitySubcomponent {

        private CheckoutFactory checkoutFactory;

        private MainViewModelProvider mainViewModelProvider;

        private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
            return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
        }

        private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
            // The raw cast stores MainViewModelProvider under LaunchViewModel. No DoubleCheck
            // wraps it in this class, so any caching depends on MainViewModelProvider itself.
            return Collections.singletonMap(LaunchViewModel.class, (Provider) mainViewModelProvider);
        }

        private SplashSubcomponentImpl(SplashSubcomponentBuilder builder) {
            initialize(builder);
        }

        private ViewModelFactory viewModelFactory() {
            return new ViewModelFactory(viewModelMap());
        }

        /**
         * CheckoutFactory combines NetworkUtils, VrootsService and preferences. It must be
         * assigned before MainViewModelProvider, which captures it.
         */
        private void initialize(final SplashSubcomponentBuilder builder) {
            this.checkoutFactory = CheckoutFactory.create(storageFactory, vrootsServiceProvider, cacheProvider);
            // The launch view model receives preferences, the AppInjector provider and the
            // checkout factory.
            this.mainViewModelProvider = MainViewModelProvider.create(cacheProvider, appInjectorProvider, checkoutFactory);
        }

        /**
         * Dispatchers come first. Then come the session (the one AppInjector), the view-model
         * factory, the preferences in the remoteApi slot, and the tracker.
         */
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
            DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjectorFor());
            // This is the same AppInjector instance that VrootsApp received.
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

    // Builder for the splash subcomponent. It takes no modules, requires the activity, and rejects
    // null in seedInstance.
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
            Preconditions.checkNotNull(instance);
            this.splashActivity = instance;
        }
    }

    // User component built around one AppInjector. It owns user-level singletons (cart data
    // source, data sources, CartViewModel) and builder providers for eight further activities.
    // Every nested screen reads these through MainAppSubcomponentImpl.this, so all screens created
    // from one user component share a single CartViewModel, and building a new user component
    // creates new instances of all three.
    final class MainAppSubcomponentImpl implements UserComponent {

        /**
         * The AppInjector passed to the builder. MainActivity receives it as its config.
         */
        private AppInjector appInjector;

        private Provider<MainActivityModule.Builder> mainActivityBuilderProvider;

        private Provider<CartActivityModule.Builder> cartActivityBuilderProvider;

        private Provider<AddressDialogActivityModule.Builder> addressDialogActivityBuilderProvider;

        private Provider<CheckoutActivityModule.Builder> checkoutActivityBuilderProvider;

        private Provider<MyAddressesActivityModule.Builder> myAddressesActivityBuilderProvider;

        private Provider<MyOrdersActivityModule.Builder> myOrdersActivityBuilderProvider;

        private Provider<SettingsActivityModule.Builder> settingsActivityBuilderProvider;

        private Provider<OrderActivityModule.Builder> orderActivityBuilderProvider;

        /**
         * NetworkUtils factory for this user component, built from the same context as the root
         * one. Nested classes refer to it explicitly as
         * MainAppSubcomponentImpl.this.storageFactory.
         */
        private NetworkUtils_Factory storageFactory;

        /**
         * User-scoped cart data source. LoaderFactory reads it, and through LoaderFactory so does
         * the CartViewModel.
         */
        private Provider<CartDataSource> cartDataSourceProvider;

        /**
         * Loader factory over the user-scoped cart data source. It feeds the payment presenter
         * factory.
         */
        private LoaderFactory loaderFactory;

        /**
         * User-scoped DataSources, shared by the cart, orders, address, checkout, home and
         * products view models.
         */
        private Provider<DataSources> dataSourcesProvider;

        private PaymentPresenterFactory paymentPresenterFactory;

        /**
         * Holds the one CartViewModel for this user component. It is placed under
         * CartViewModel.class in every nested view-model map. For example, OrderActivity and
         * SettingsActivity opened from the same user component see the same instance.
         */
        private Provider<ViewModel> cartViewModelProvider;

        private MainAppSubcomponentImpl(MainAppSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * Eleven entries: the three root activities, using the root's builder providers, plus the
         * eight built here. This map is what makes those eight activities injectable through the
         * AppInjector once injectAppInjector runs.
         */
        private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
        activityInjectorMap() {
            MapBuilder mapBuilder = MapBuilder.newMapBuilder(11);
            mapBuilder.put(SplashActivity.class, splashActivityProvider);
            mapBuilder.put(LoginActivity.class, loginActivityProvider);
            mapBuilder.put(RegisterActivity.class, registerActivityProvider);
            mapBuilder.put(MainActivity.class, mainActivityBuilderProvider);
            mapBuilder.put(CartActivity.class, cartActivityBuilderProvider);
            mapBuilder.put(AddressDialogActivity.class, addressDialogActivityBuilderProvider);
            mapBuilder.put(CheckoutActivity.class, checkoutActivityBuilderProvider);
            mapBuilder.put(MyAddressesActivity.class, myAddressesActivityBuilderProvider);
            mapBuilder.put(MyOrdersActivity.class, myOrdersActivityBuilderProvider);
            mapBuilder.put(SettingsActivity.class, settingsActivityBuilderProvider);
            mapBuilder.put(OrderActivity.class, orderActivityBuilderProvider);
            return mapBuilder.build();
        }

        /**
         * A new dispatcher on each call over the eleven-entry map. It is handed to AppInjector as
         * its activity injector.
         */
        private DispatchingAndroidInjector<Activity> activityInjector() {
            return DispatchingAndroidInjector_Factory.newInstance((Map) activityInjectorMap(), Collections.emptyMap());
        }

        /**
         * Builder providers are set first, then the user-level chain. The cart data source
         * (RepositoryModule, VrootsService, NetworkUtils) feeds LoaderFactory, and DataSources
         * come from preferences, Gson and analytics. The payment presenter factory combines the
         * loader, data sources and analytics, and DoubleCheck over it becomes the CartViewModel
         * provider.
         */
        private void initialize(final MainAppSubcomponentBuilder builder) {
            this.mainActivityBuilderProvider = new MainActivitySubcomponentProvider(this);
            this.cartActivityBuilderProvider = new CartActivitySubcomponentProvider(this);
            this.addressDialogActivityBuilderProvider = new AddressDialogSubcomponentProvider(this);
            this.checkoutActivityBuilderProvider = new CheckoutSubcomponentProvider(this);
            this.myAddressesActivityBuilderProvider = new MyAddressesSubcomponentProvider(this);
            this.myOrdersActivityBuilderProvider = new MyOrdersSubcomponentProvider(this);
            this.settingsActivityBuilderProvider = new SettingsSubcomponentProvider(this);
            this.orderActivityBuilderProvider = new OrderSubcomponentProvider(this);
            // Copies the AppInjector out of the builder. build has already ensured it is non-null.
            this.appInjector = builder.appInjector;

            // Must come before the cart data source, which captures it.
            this.storageFactory = NetworkUtils_Factory.create(contextModule);

            // DoubleCheck gives one cart data source per user component.
            this.cartDataSourceProvider = DoubleCheck.provider(ProvideCacheFactory.create(builder.repositoryModule, vrootsServiceProvider, storageFactory));

            this.loaderFactory = LoaderFactory.create(cartDataSourceProvider);

            // ApiFactory builds DataSources from app-level preferences, Gson and analytics.
            this.dataSourcesProvider = DoubleCheck.provider(ApiFactory.create(cacheProvider, gsonProvider, analyticsProvider));

            this.paymentPresenterFactory = PaymentPresenterFactory.create(loaderFactory, dataSourcesProvider, analyticsProvider);

            // The raw cast stores the payment presenter factory as the view-model provider for
            // CartViewModel.
            this.cartViewModelProvider = DoubleCheck.provider((Provider) paymentPresenterFactory);
        }

        /**
         * Overwrites the AppInjector's five dispatchers. The activity dispatcher now uses the
         * eleven-entry map, while the other four keep empty maps. Only after this call does the
         * activity dispatcher held by AppInjector have entries for the eight activities registered
         * here.
         */
        private AppInjector injectAppInjector(AppInjector instance) {
            com.rentavex.vroots.di.VrootsAppMembersInjector.injectActivity(instance, activityInjector());
            com.rentavex.vroots.di.VrootsAppMembersInjector.injectReceiver(instance, broadcastReceiverInjectorFor());
            com.rentavex.vroots.di.VrootsAppMembersInjector.injectFragment(instance, fragmentInjectorFor());
            com.rentavex.vroots.di.VrootsAppMembersInjector.injectService(instance, serviceInjectorFor());
            com.rentavex.vroots.di.VrootsAppMembersInjector.injectProvider(instance, contentProviderInjectorFor());
            return instance;
        }

        /**
         * Public entry used with the AppInjector. It delegates to injectAppInjector.
         */
        @Override
        public void inject(AppInjector instance) {
            injectAppInjector(instance);
        }

        /**
         * Graph for OrderActivity. It combines an orders repository over VrootsService and the
         * user NetworkUtils, a remote-config repository over the app remote config and Gson, and a
         * detail view-model factory that also takes the context. Its map holds the shared
         * CartViewModel and a per-subcomponent OrderViewModel.
         */
        private final class OrderSubcomponentImpl implements OrderActivityModule {

            private OrdersRepositoryFactory ordersRepositoryFactory;

            private ManagerFactory managerFactory;

            private com.rentavex.vroots.repository.RemoteConfigFactory remoteConfigRepositoryFactory;

            private OrderDetailViewModelFactory orderDetailViewModelFactory;

            private Provider<ViewModel> orderViewModelProvider;

            private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
            }

            /**
             * Two keys: the user-scoped CartViewModel from the enclosing component and this
             * activity's OrderViewModel.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
                mapBuilder.put(CartViewModel.class, MainAppSubcomponentImpl.this.cartViewModelProvider);
                mapBuilder.put(OrderViewModel.class, orderViewModelProvider);
                return mapBuilder.build();
            }

            private OrderSubcomponentImpl(OrderSubcomponentBuilder builder) {
                initialize(builder);
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelMap());
            }

            /**
             * The orders repository uses the module seeded or defaulted by the builder.
             * ManagerFactory wraps it, and both it and the remote-config repository must exist
             * before the detail view-model factory that captures them.
             */
            private void initialize(final OrderSubcomponentBuilder builder) {
                this.ordersRepositoryFactory = OrdersRepositoryFactory.create(builder.ordersModule, vrootsServiceProvider, MainAppSubcomponentImpl.this.storageFactory);
                this.managerFactory = ManagerFactory.create(ordersRepositoryFactory);
                // Fully qualified to tell the repository RemoteConfigFactory apart from the
                // module-level factory of the same simple name used in the root initialize.
                this.remoteConfigRepositoryFactory = com.rentavex.vroots.repository.RemoteConfigFactory.create(remoteConfigProvider, gsonProvider);
                this.orderDetailViewModelFactory = OrderDetailViewModelFactory.create(managerFactory, remoteConfigRepositoryFactory, contextModule);
                this.orderViewModelProvider = DoubleCheck.provider((Provider) orderDetailViewModelFactory);
            }

            /**
             * The activity gets dispatchers, the view-model factory, and the Segment Analytics
             * instance.
             */
            private OrderActivity injectOrderActivity(OrderActivity instance) {
                DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
                DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjectorFor());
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
         * Builder for the order subcomponent. It defaults OrdersModule and requires the activity.
         */
        final class OrderSubcomponentBuilder extends OrderActivityModule.Builder {

            private OrdersModule ordersModule;

            private OrderActivity orderActivity;

            /**
             * Creates OrdersModule only when absent. A missing activity throws
             * IllegalStateException.
             */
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
                Preconditions.checkNotNull(instance);
                this.orderActivity = instance;
            }
        }

        /**
         * Graph for SettingsActivity. Its view-model factory needs only preferences and analytics,
         * and its map adds SettingsViewModel to the shared CartViewModel.
         */
        private final class SettingsSubcomponentImpl implements SettingsActivityModule {

            private SettingsViewModelFactory settingsViewModelFactory;

            private Provider<ViewModel> settingsViewModelProvider;

            private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
                mapBuilder.put(CartViewModel.class, MainAppSubcomponentImpl.this.cartViewModelProvider);
                mapBuilder.put(SettingsViewModel.class, settingsViewModelProvider);
                return mapBuilder.build();
            }

            private SettingsSubcomponentImpl(SettingsSubcomponentBuilder builder) {
                initialize(builder);
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelMap());
            }

            /**
             * One SettingsViewModel per subcomponent, through DoubleCheck.
             */
            private void initialize(final SettingsSubcomponentBuilder builder) {
                this.settingsViewModelFactory = SettingsViewModelFactory.create(cacheProvider, analyticsProvider);
                this.settingsViewModelProvider = DoubleCheck.provider((Provider) settingsViewModelFactory);
            }

            /**
             * The activity gets dispatchers, the view-model factory, and the tracker.
             */
            private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
                DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
                DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjectorFor());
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
         * Builder for the settings subcomponent. It has no modules, requires the activity, and
         * rejects null in seedInstance.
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
                Preconditions.checkNotNull(instance);
                this.settingsActivity = instance;
            }
        }

        /**
         * Graph for MyOrdersActivity. It builds its own orders repository and manager factories,
         * separate from the order subcomponent's, and its view-model factory adds the user-level
         * DataSources. The map pairs OrdersViewModel with the shared CartViewModel.
         */
        private final class MyOrdersSubcomponentImpl implements MyOrdersActivityModule {

            private OrdersRepositoryFactory ordersRepositoryFactory;

            private ManagerFactory managerFactory;

            private MyOrdersViewModelFactory myOrdersViewModelFactory;

            private Provider<ViewModel> myOrdersViewModelProvider;

            private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
                mapBuilder.put(CartViewModel.class, MainAppSubcomponentImpl.this.cartViewModelProvider);
                mapBuilder.put(OrdersViewModel.class, myOrdersViewModelProvider);
                return mapBuilder.build();
            }

            private MyOrdersSubcomponentImpl(MyOrdersSubcomponentBuilder builder) {
                initialize(builder);
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelMap());
            }

            /**
             * The chain runs repository, then manager, then view-model factory, then DoubleCheck.
             * Each line reads the field assigned on the line before it.
             */
            private void initialize(final MyOrdersSubcomponentBuilder builder) {
                this.ordersRepositoryFactory = OrdersRepositoryFactory.create(builder.ordersModule, vrootsServiceProvider, MainAppSubcomponentImpl.this.storageFactory);
                this.managerFactory = ManagerFactory.create(ordersRepositoryFactory);
                // DataSources come from the user component, so this view model sees the same
                // instance as the cart and home screens.
                this.myOrdersViewModelFactory = MyOrdersViewModelFactory.create(managerFactory, MainAppSubcomponentImpl.this.dataSourcesProvider);
                this.myOrdersViewModelProvider = DoubleCheck.provider((Provider) myOrdersViewModelFactory);
            }

            /**
             * The activity gets dispatchers, the view-model factory, the tracker and Segment
             * Analytics.
             */
            private MyOrdersActivity injectMyOrdersActivity(MyOrdersActivity instance) {
                DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
                DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjectorFor());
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
         * Builder for the my-orders subcomponent. It defaults OrdersModule, requires the activity,
         * and rejects null in seedInstance.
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
                Preconditions.checkNotNull(instance);
                this.myOrdersActivity = instance;
            }
        }

        /**
         * Graph for MyAddressesActivity. An address repository feeds a cart repository, which
         * feeds AddressViewModel. The map pairs AddressViewModel with the shared CartViewModel.
         */
        private final class MyAddressesSubcomponentImpl implements MyAddressesActivityModule {

            private AddressModuleFactory addressModuleFactory;

            private CartRepositoryFactory cartRepositoryFactory;

            private AddressViewModelFactory addressViewModelFactory;

            private Provider<ViewModel> addressViewModelProvider;

            private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                return DispatchingAndroidInjector_Factory.newInstance(Collections.emptyMap(), Collections.emptyMap());
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
                mapBuilder.put(CartViewModel.class, MainAppSubcomponentImpl.this.cartViewModelProvider);
                mapBuilder.put(AddressViewModel.class, addressViewModelProvider);
                return mapBuilder.build();
            }

            private MyAddressesSubcomponentImpl(MyAddressesSubcomponentBuilder builder) {
                initialize(builder);
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelMap());
            }

            /**
             * AddressModuleFactory combines AddressModule, VrootsService, the user NetworkUtils,
             * preferences and Gson. CartRepositoryFactory wraps it, and AddressViewModelFactory
             * adds preferences, the user DataSources and Gson.
             */
            private void initialize(final MyAddressesSubcomponentBuilder builder) {
                this.addressModuleFactory = AddressModuleFactory.create(builder.addressModule, vrootsServiceProvider, MainAppSubcomponentImpl.this.storageFactory, cacheProvider, gsonProvider);
                this.cartRepositoryFactory = CartRepositoryFactory.create(addressModuleFactory);
                this.addressViewModelFactory = AddressViewModelFactory.create(cartRepositoryFactory, cacheProvider, MainAppSubcomponentImpl.this.dataSourcesProvider, gsonProvider);
                this.addressViewModelProvider = DoubleCheck.provider((Provider) addressViewModelFactory);
            }

            /**
             * The activity gets dispatchers, the view-model factory, the tracker and Segment
             * Analytics.
             */
            private MyAddressesActivity injectMyAddressesActivity(MyAddressesActivity instance) {
                DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
                DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjectorFor());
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
         * Builder for the my-addresses subcomponent. It defaults AddressModule, requires the
         * activity, and rejects null in seedInstance.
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
                Preconditions.checkNotNull(instance);
                this.myAddressesActivity = instance;
            }
        }

        /**
         * Graph for CheckoutActivity. The activity itself gets only dispatchers and the tracker;
         * the view models live in the CheckoutFragment child subcomponent. That child's map
         * combines the user CartViewModel, this activity's AddressViewModel, and a
         * CheckoutViewModel built over the checkout service.
         */
        final class CheckoutSubcomponentImpl implements CheckoutActivityModule {

            /**
             * Supplies builders for the CheckoutFragment subcomponent. It is the only entry in
             * fragmentMap.
             */
            private Provider<CheckoutSubcomponent.Builder> checkoutFragmentBuilderProvider;

            private AddressModuleFactory addressModuleFactory;

            private CartRepositoryFactory cartRepositoryFactory;

            private AddressViewModelFactory addressViewModelFactory;

            private Provider<ViewModel> addressViewModelProvider;

            private CheckoutServiceFactory checkoutServiceFactory;

            private CheckoutSubcomponentImpl(CheckoutSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * A single key, so CheckoutFragment is the only support fragment this activity's
             * dispatcher accepts.
             */
            private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> fragmentMap() {
                return Collections.singletonMap(CheckoutFragment.class, (Provider) checkoutFragmentBuilderProvider);
            }

            private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentMap(), Collections.emptyMap());
            }

            /**
             * The activity has no view-model factory. Its analytics slot receives the Google
             * Analytics Tracker.
             */
            private CheckoutActivity injectCheckoutActivity(CheckoutActivity instance) {
                DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
                DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjectorFor());
                // trackerProvider is the GA Tracker, not the Segment Analytics instance.
                CheckoutActivityInjector.injectAnalytics(instance, trackerProvider.get());
                return instance;
            }

            /**
             * checkoutServiceFactory is assigned last. It is only read when a fragment
             * subcomponent is built, and that happens after this constructor has returned, so the
             * order is still safe.
             */
            private void initialize(final CheckoutSubcomponentBuilder builder) {
                this.checkoutFragmentBuilderProvider = new CheckoutFragmentSubcomponentProvider(this);
                this.addressModuleFactory = AddressModuleFactory.create(builder.addressModule, vrootsServiceProvider, MainAppSubcomponentImpl.this.storageFactory, cacheProvider, gsonProvider);
                this.cartRepositoryFactory = CartRepositoryFactory.create(addressModuleFactory);
                this.addressViewModelFactory = AddressViewModelFactory.create(cartRepositoryFactory, cacheProvider, MainAppSubcomponentImpl.this.dataSourcesProvider, gsonProvider);
                this.addressViewModelProvider = DoubleCheck.provider((Provider) addressViewModelFactory);
                // The checkout service combines CheckoutModule, VrootsService and the user
                // NetworkUtils. Each fragment subcomponent wraps it in its own ManagerFactory.
                this.checkoutServiceFactory = CheckoutServiceFactory.create(builder.checkoutModule, vrootsServiceProvider, MainAppSubcomponentImpl.this.storageFactory);
            }

            @Override
            public void inject(CheckoutActivity arg0) {
                injectCheckoutActivity(arg0);
            }

            /**
             * Child subcomponent for CheckoutFragment. It builds a manager and presenter factory
             * per fragment subcomponent, and reuses the AddressViewModel and dispatcher of the
             * enclosing activity.
             */
            private final class CheckoutFragmentSubcomponentImpl implements CheckoutSubcomponent {

                private ManagerFactory managerFactory;

                private CheckoutPresenterFactory checkoutPresenterFactory;

                private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                    // Three entries. CheckoutViewModel is mapped straight to
                    // checkoutPresenterFactory, without going through DoubleCheck.provider as the other
                    // entries do.
                    MapBuilder mapBuilder = MapBuilder.newMapBuilder(3);
                    // Comes from the user component, so the checkout fragment shares the cart view
                    // model with every other screen built from it.
                    mapBuilder.put(CartViewModel.class, MainAppSubcomponentImpl.this.cartViewModelProvider);
                    // Comes from the enclosing activity subcomponent, so every CheckoutFragment
                    // injected under one CheckoutSubcomponentImpl gets the same AddressViewModel.
                    mapBuilder.put(AddressViewModel.class, CheckoutSubcomponentImpl.this.addressViewModelProvider);
                    mapBuilder.put(CheckoutViewModel.class, checkoutPresenterFactory);
                    return mapBuilder.build();
                }

                private CheckoutFragmentSubcomponentImpl(CheckoutFragmentSubcomponentBuilder builder) {
                    initialize(builder);
                }

                private ViewModelFactory viewModelFactory() {
                    return new ViewModelFactory(viewModelMap());
                }

                /**
                 * The manager wraps the activity's checkout service factory. The presenter adds
                 * the user DataSources and Segment Analytics.
                 */
                private void initialize(final CheckoutFragmentSubcomponentBuilder builder) {
                    this.managerFactory = ManagerFactory.create(CheckoutSubcomponentImpl.this.checkoutServiceFactory);
                    this.checkoutPresenterFactory = CheckoutPresenterFactory.create(managerFactory, MainAppSubcomponentImpl.this.dataSourcesProvider, analyticsProvider);
                }

                /**
                 * The child dispatcher is the activity's, so only CheckoutFragment instances can
                 * be nested. The analytics slot gets the GA tracker and the router slot gets
                 * Segment Analytics.
                 */
                private CheckoutFragment injectCheckoutFragment(CheckoutFragment instance) {
                    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CheckoutSubcomponentImpl.this.fragmentInjector());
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
             * Builder for the checkout fragment subcomponent. It requires the fragment and rejects
             * null in seedInstance.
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
                    Preconditions.checkNotNull(instance);
                    this.checkoutFragment = instance;
                }
            }
        }

        /**
         * Builder for the checkout activity subcomponent. AddressModule and CheckoutModule are
         * each defaulted when absent, and only the activity is required.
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
                Preconditions.checkNotNull(instance);
                this.checkoutActivity = instance;
            }
        }

        /**
         * Graph for AddressDialogActivity. It has three child dialog-fragment subcomponents, and
         * two view models (registration and address) built over one shared CartRepositoryFactory.
         * The user CartViewModel completes its map, and all three children reuse this activity's
         * dispatcher and view-model factory.
         */
        final class AddressDialogSubcomponentImpl implements AddressDialogActivityModule {

            /**
             * Declared as a DetailSubcomponent builder provider. It is filled by
             * AccountFragmentSubcomponentProvider and keyed to MockAddressDialogFragment.
             */
            private Provider<DetailSubcomponent.Builder> hostBuilderProvider;

            /**
             * ItemDialogSubcomponent builders, filled by AddressFragmentSubcomponentProvider and
             * keyed to AddRealAddressDialogFragment.
             */
            private Provider<ItemDialogSubcomponent.Builder> itemDialogBuilderProvider;

            /**
             * Declared as a HostSubcomponent builder provider. It is filled by
             * ProfileFragmentSubcomponentProvider and keyed to AddressDialogFragment.
             */
            private Provider<HostSubcomponent.Builder> detailBuilderProvider;

            private AddressModuleFactory addressModuleFactory;

            private CartRepositoryFactory cartRepositoryFactory;

            private AddressRegistrationViewModelFactory addressRegistrationViewModelFactory;

            private Provider<ViewModel> addressRegistrationViewModelProvider;

            private AddressViewModelFactory addressViewModelFactory;

            private Provider<ViewModel> addressViewModelProvider;

            /**
             * Pairs each fragment class with the builder provider whose declared Builder type
             * injects it. When changing an entry, go by those declared types rather than the field
             * names, which do not line up with the subcomponent names.
             */
            private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
            fragmentMap() {
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(3);
                mapBuilder.put(MockAddressDialogFragment.class, hostBuilderProvider);
                mapBuilder.put(AddRealAddressDialogFragment.class, itemDialogBuilderProvider);
                mapBuilder.put(AddressDialogFragment.class, detailBuilderProvider);
                return mapBuilder.build();
            }

            /**
             * Three keys: the user CartViewModel plus this activity's registration and address
             * view models.
             */
            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(3);
                mapBuilder.put(CartViewModel.class, MainAppSubcomponentImpl.this.cartViewModelProvider);
                mapBuilder.put(AddressRegistrationViewModel.class, addressRegistrationViewModelProvider);
                mapBuilder.put(AddressViewModel.class, addressViewModelProvider);
                return mapBuilder.build();
            }

            private AddressDialogSubcomponentImpl(AddressDialogSubcomponentBuilder builder) {
                initialize(builder);
            }

            private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentMap(), Collections.emptyMap());
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelMap());
            }

            /**
             * The three child builder providers come first. Then a single AddressModuleFactory and
             * CartRepositoryFactory feed both view-model factories, and each factory gets its own
             * DoubleCheck, giving one of each view model per dialog activity subcomponent.
             */
            private void initialize(final AddressDialogSubcomponentBuilder builder) {
                this.hostBuilderProvider = new AccountFragmentSubcomponentProvider(this);

                this.itemDialogBuilderProvider = new AddressFragmentSubcomponentProvider(this);

                this.detailBuilderProvider = new ProfileFragmentSubcomponentProvider(this);

                this.addressModuleFactory = AddressModuleFactory.create(builder.addressModule, vrootsServiceProvider, MainAppSubcomponentImpl.this.storageFactory, cacheProvider, gsonProvider);

                this.cartRepositoryFactory = CartRepositoryFactory.create(addressModuleFactory);

                // Takes the same inputs as AddressViewModelFactory below, over the same cart
                // repository factory.
                this.addressRegistrationViewModelFactory = AddressRegistrationViewModelFactory.create(cartRepositoryFactory, cacheProvider, MainAppSubcomponentImpl.this.dataSourcesProvider, gsonProvider);

                this.addressRegistrationViewModelProvider = DoubleCheck.provider((Provider) addressRegistrationViewModelFactory);

                this.addressViewModelFactory = AddressViewModelFactory.create(cartRepositoryFactory, cacheProvider, MainAppSubcomponentImpl.this.dataSourcesProvider, gsonProvider);

                this.addressViewModelProvider = DoubleCheck.provider((Provider) addressViewModelFactory);
            }

            /**
             * The activity gets dispatchers, the view-model factory, and Segment Analytics in its
             * router slot.
             */
            private AddressDialogActivity injectAddressDialogActivity(AddressDialogActivity instance) {
                DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
                DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjectorFor());
                AddressDialogActivityInjector.injectViewModelFactory(instance, viewModelFactory());
                AddressDialogActivityInjector.injectRouter(instance, analyticsProvider.get());
                return instance;
            }

            @Override
            public void inject(AddressDialogActivity addressDialogActivity) {
                injectAddressDialogActivity(addressDialogActivity);
            }

            /**
             * Injects MockAddressDialogFragment. It keeps no state, so its constructor ignores the
             * builder, and it takes its dispatcher and view models from the enclosing activity
             * subcomponent.
             */
            private final class DetailSubcomponentImpl implements DetailSubcomponent {

                private MockAddressDialogFragment injectMockAddressDialogFragment(MockAddressDialogFragment instance) {
                    // The child injector is the activity's three-entry dispatcher, so this dialog
                    // can host any of the three address dialog fragments as children.
                    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, AddressDialogSubcomponentImpl.this.fragmentInjector());
                    DetailFragmentInjector.injectViewModelFactory(instance, AddressDialogSubcomponentImpl.this.viewModelFactory());
                    DetailFragmentInjector.injectAnalytics(instance, trackerProvider.get());
                    return instance;
                }

                private DetailSubcomponentImpl(DetailSubcomponentBuilder builder) {
                }

                @Override
                public void inject(MockAddressDialogFragment mockAddressDialogFragment) {
                    injectMockAddressDialogFragment(mockAddressDialogFragment);
                }
            }

            /**
             * Builder for the mock-address dialog subcomponent. It requires the fragment and
             * rejects null in seedInstance.
             */
            final class DetailSubcomponentBuilder extends DetailSubcomponent.Builder {

                private MockAddressDialogFragment mockAddressDialogFragment;

                @Override
                public DetailSubcomponent build() {
                    if (mockAddressDialogFragment == null) {
                        throw new IllegalStateException(MockAddressDialogFragment.class.getCanonicalName()
                                + " must be set");
                    }
                    return new DetailSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(MockAddressDialogFragment instance) {
                    Preconditions.checkNotNull(instance);
                    this.mockAddressDialogFragment = instance;
                }
            }

            /**
             * Injects AddRealAddressDialogFragment with the activity's dispatcher, view-model
             * factory and tracker. It has no state of its own.
             */
            private final class ItemDialogSubcomponentImpl implements ItemDialogSubcomponent {

                private AddRealAddressDialogFragment injectAddRealAddressDialogFragment(AddRealAddressDialogFragment instance) {
                    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, AddressDialogSubcomponentImpl.this.fragmentInjector());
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

            /**
             * Builder for the add-real-address dialog subcomponent. It requires the fragment and
             * rejects null in seedInstance.
             */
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
                    Preconditions.checkNotNull(instance);
                    this.addRealAddressDialogFragment = instance;
                }
            }

            /**
             * Injects AddressDialogFragment through ItemActivityInjector with the activity's
             * dispatcher, view-model factory and tracker. It has no state of its own.
             */
            private final class HostSubcomponentImpl implements HostSubcomponent {

                private AddressDialogFragment injectAddressDialogFragment(AddressDialogFragment instance) {
                    BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, AddressDialogSubcomponentImpl.this.fragmentInjector());
                    ItemActivityInjector.injectViewModelFactory(instance, AddressDialogSubcomponentImpl.this.viewModelFactory());
                    ItemActivityInjector.injectAnalytics(instance, trackerProvider.get());
                    return instance;
                }

                private HostSubcomponentImpl(HostSubcomponentBuilder builder) {
                }

                @Override
                public void inject(AddressDialogFragment addressDialogFragment) {
                    injectAddressDialogFragment(addressDialogFragment);
                }
            }

            /**
             * Builder for the address dialog subcomponent. It requires the fragment and rejects
             * null in seedInstance.
             */
            final class HostSubcomponentBuilder extends HostSubcomponent.Builder {

                private AddressDialogFragment addressDialogFragment;

                @Override
                public HostSubcomponent build() {
                    if (addressDialogFragment == null) {
                        throw new IllegalStateException(AddressDialogFragment.class.getCanonicalName()
                                + " must be set");
                    }
                    return new HostSubcomponentImpl(this);
                }

                @Override
                public void seedInstance(AddressDialogFragment instance) {
                    Preconditions.checkNotNull(instance);
                    this.addressDialogFragment = instance;
                }
            }
        }

        /**
         * Builder for the address dialog activity subcomponent. It defaults AddressModule,
         * requires the activity, and rejects null in seedInstance.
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
                Preconditions.checkNotNull(instance);
                this.addressDialogActivity = instance;
            }
        }

        /**
         * Graph for CartActivity. The activity gets only dispatchers and the tracker, while
         * CartFragment is injected by PaymentSubcomponentImpl with the shared CartViewModel and
         * this activity's AddressViewModel.
         */
        final class CartSubcomponentImpl implements CartActivityModule {

            private Provider<PaymentSubcomponent.Builder> paymentBuilderProvider;

            private AddressModuleFactory addressModuleFactory;

            private CartRepositoryFactory cartRepositoryFactory;

            private AddressViewModelFactory addressViewModelFactory;

            private Provider<ViewModel> addressViewModelProvider;

            private CartSubcomponentImpl(CartSubcomponentBuilder builder) {
                initialize(builder);
            }

            /**
             * A single key, so CartFragment is the only support fragment accepted under this
             * activity.
             */
            private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> fragmentMap() {
                return Collections.singletonMap(CartFragment.class, (Provider) paymentBuilderProvider);
            }

            private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentMap(), Collections.emptyMap());
            }

            private CartActivity injectCartActivity(CartActivity instance) {
                DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
                DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjectorFor());
                CartActivityInjector.injectAnalytics(instance, trackerProvider.get());
                return instance;
            }

            private void initialize(final CartSubcomponentBuilder builder) {
                // The HomeFragmentSubcomponentProvider built here supplies PaymentSubcomponent
                // builders, as the field's type shows. It must be assigned before fragmentMap is
                // first used.
                this.paymentBuilderProvider = new HomeFragmentSubcomponentProvider(this);
                this.addressModuleFactory = AddressModuleFactory.create(builder.addressModule, vrootsServiceProvider, MainAppSubcomponentImpl.this.storageFactory, cacheProvider, gsonProvider);
                this.cartRepositoryFactory = CartRepositoryFactory.create(addressModuleFactory);
                this.addressViewModelFactory = AddressViewModelFactory.create(cartRepositoryFactory, cacheProvider, MainAppSubcomponentImpl.this.dataSourcesProvider, gsonProvider);
                this.addressViewModelProvider = DoubleCheck.provider((Provider) addressViewModelFactory);
            }

            @Override
            public void inject(CartActivity cartActivity) {
                injectCartActivity(cartActivity);
            }

            /**
             * Child subcomponent for CartFragment. It keeps no state and reads both view-model
             * providers from its enclosing classes.
             */
            private final class PaymentSubcomponentImpl implements PaymentSubcomponent {

                /**
                 * The cart view model comes from the user component and the address view model
                 * from CartSubcomponentImpl, so fragments under one cart activity share the same
                 * address view model.
                 */
                private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                    MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
                    mapBuilder.put(CartViewModel.class, MainAppSubcomponentImpl.this.cartViewModelProvider);
                    mapBuilder.put(AddressViewModel.class, CartSubcomponentImpl.this.addressViewModelProvider);
                    return mapBuilder.build();
                }

                private PaymentSubcomponentImpl(PaymentSubcomponentBuilder builder) {
                }

                private ViewModelFactory viewModelFactory() {
                    return new ViewModelFactory(viewModelMap());
                }

                @Override
                public void inject(CartFragment cartFragment) {
                    injectCartFragment(cartFragment);
                }

                /**
                 * The child dispatcher is the activity's, so only CartFragment can be nested. The
                 * analytics slot gets the GA tracker and the router slot gets Segment Analytics.
                 */
                private CartFragment injectCartFragment(CartFragment instance) {
                    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CartSubcomponentImpl.this.fragmentInjector());
                    PaymentFragmentInjector.injectViewModelFactory(instance, viewModelFactory());
                    PaymentFragmentInjector.injectAnalytics(instance, trackerProvider.get());
                    PaymentFragmentInjector.injectRouter(instance, analyticsProvider.get());
                    return instance;
                }
            }

            /**
             * Builder for the cart fragment subcomponent. It requires the fragment and rejects
             * null in seedInstance.
             */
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
                    Preconditions.checkNotNull(instance);
                    this.cartFragment = instance;
                }
            }
        }

        /**
         * Builder for the cart activity subcomponent. It defaults AddressModule, requires the
         * activity, and rejects null in seedInstance.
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
                Preconditions.checkNotNull(instance);
                this.cartActivity = instance;
            }
        }

        /**
         * Graph for MainActivity. It holds the HomeFragment builder provider and a HomeViewModel
         * built from the user DataSources and preferences. Its CategorySubcomponentImpl child
         * extends both the fragment and view-model maps for nested home screens.
         */
        final class HomeSubcomponentImpl implements MainActivityModule {

            private Provider<HomeFragmentSubcomponent.Builder> homeFragmentBuilderProvider;

            private HomeViewModelFactory homeViewModelFactory;

            private Provider<ViewModel> homeViewModelProvider;

            /**
             * At this level only HomeFragment is accepted. Categories and product fragments become
             * reachable through the HomeFragment's own dispatcher.
             */
            private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>> fragmentMap() {
                return Collections.singletonMap(HomeFragment.class, (Provider) homeFragmentBuilderProvider);
            }

            private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                MapBuilder mapBuilder = MapBuilder.newMapBuilder(2);
                mapBuilder.put(CartViewModel.class, MainAppSubcomponentImpl.this.cartViewModelProvider);
                mapBuilder.put(HomeViewModel.class, homeViewModelProvider);
                return mapBuilder.build();
            }

            private HomeSubcomponentImpl(HomeSubcomponentBuilder builder) {
                initialize(builder);
            }

            private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentMap(), Collections.emptyMap());
            }

            private ViewModelFactory viewModelFactory() {
                return new ViewModelFactory(viewModelMap());
            }

            /**
             * HomeSubcomponentProvider supplies HomeFragmentSubcomponent builders. The
             * HomeViewModel factory reads the user DataSources and app preferences, and
             * DoubleCheck keeps one HomeViewModel per MainActivity subcomponent.
             */
            private void initialize(final HomeSubcomponentBuilder builder) {
                this.homeFragmentBuilderProvider = new HomeSubcomponentProvider(this);
                this.homeViewModelFactory = HomeViewModelFactory.create(MainAppSubcomponentImpl.this.dataSourcesProvider, cacheProvider);
                this.homeViewModelProvider = DoubleCheck.provider((Provider) homeViewModelFactory);
            }

            /**
             * The activity gets dispatchers, the AppInjector as config, the view-model factory,
             * the GA tracker in the analytics slot, and remote config.
             */
            private MainActivity injectMainActivity(MainActivity instance) {
                DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(instance, fragmentInjector());
                DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(instance, fragmentInjectorFor());
                // This is the AppInjector given to the user component's builder, the same one the
                // app component holds.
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
             * Graph for HomeFragment, returned by HomeFragmentSubcomponentBuilder.build. It adds
             * Categories and ProductsList child subcomponents. A ClientFactory over the app
             * repository factory feeds both CategoriesViewModel and ProductsViewModel.
             */
            final class CategorySubcomponentImpl implements HomeFragmentSubcomponent {

                private Provider<InfoSubcomponent.Builder> infoBuilderProvider;

                private Provider<ProductsListFragmentSubcomponent.Builder> productsListBuilderProvider;

                private ClientFactory timeSlotFactory;

                private InfoPresenterFactory infoPresenterFactory;

                private ProductsViewModelFactory productsViewModelFactory;

                /**
                 * Repeats the activity's HomeFragment entry and adds two more. Children of a
                 * HomeFragment, and their own children, can therefore be any of these three
                 * fragment classes.
                 */
                private Map<Class<? extends androidx.fragment.app.Fragment>, Provider<AndroidInjector.Factory<? extends androidx.fragment.app.Fragment>>>
                fragmentMap() {
                    MapBuilder mapBuilder = MapBuilder.newMapBuilder(3);
                    mapBuilder.put(HomeFragment.class, HomeSubcomponentImpl.this.homeFragmentBuilderProvider);
                    mapBuilder.put(CategoriesFragment.class, infoBuilderProvider);
                    mapBuilder.put(ProductsListFragment.class, productsListBuilderProvider);
                    return mapBuilder.build();
                }

                /**
                 * Four keys: the user CartViewModel, the activity's HomeViewModel, and two view
                 * models from this subcomponent.
                 */
                private Map<Class<? extends ViewModel>, Provider<ViewModel>> viewModelMap() {
                    MapBuilder mapBuilder = MapBuilder.newMapBuilder(4);
                    mapBuilder.put(CartViewModel.class, MainAppSubcomponentImpl.this.cartViewModelProvider);
                    mapBuilder.put(HomeViewModel.class, HomeSubcomponentImpl.this.homeViewModelProvider);
                    // These two entries point straight at their factories, with no DoubleCheck in
                    // this class, unlike the two entries above.
                    mapBuilder.put(CategoriesViewModel.class, infoPresenterFactory);
                    mapBuilder.put(ProductsViewModel.class, productsViewModelFactory);
                    return mapBuilder.build();
                }

                private CategorySubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
                    initialize(builder);
                }

                private DispatchingAndroidInjector<androidx.fragment.app.Fragment> fragmentInjector() {
                    return DispatchingAndroidInjector_Factory.newInstance((Map) fragmentMap(), Collections.emptyMap());
                }

                private ViewModelFactory viewModelFactory() {
                    return new ViewModelFactory(viewModelMap());
                }

                /**
                 * The child builder providers are set first. Then the ClientFactory is built,
                 * which both presenter factories capture, so it must precede them.
                 */
                private void initialize(final HomeFragmentSubcomponentBuilder builder) {
                    this.infoBuilderProvider = new CategoryFragmentSubcomponentProvider(this);

                    this.productsListBuilderProvider = new ProductsFragmentSubcomponentProvider(this);

                    // Uses the root component's repositoryFactory, which is its only reader in
                    // this class.
                    this.timeSlotFactory = ClientFactory.create(repositoryFactory);

                    this.infoPresenterFactory = InfoPresenterFactory.create(timeSlotFactory);

                    this.productsViewModelFactory = ProductsViewModelFactory.create(timeSlotFactory, MainAppSubcomponentImpl.this.dataSourcesProvider);
                }

                /**
                 * The HomeFragment gets this subcomponent's three-entry dispatcher, its four-entry
                 * view-model factory, and app-level preferences, tracker and analytics.
                 */
                private HomeFragment injectHomeFragment(HomeFragment instance) {
                    // Here fragmentInjector refers to this class's own method, not the activity's.
                    DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, fragmentInjector());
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
                 * Injects ProductsListFragment with the enclosing HomeFragment graph's dispatcher
                 * and view-model factory, plus the tracker and Segment Analytics.
                 */
                private final class ProductsListFragmentSubcomponentImpl implements ProductsListFragmentSubcomponent {

                    private ProductsListFragment injectProductsListFragment(ProductsListFragment instance) {
                        // Nested fragments under a products list can be HomeFragment,
                        // CategoriesFragment or ProductsListFragment.
                        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CategorySubcomponentImpl.this.fragmentInjector());
                        ProductsListFragmentInjector.injectViewModelFactory(instance, CategorySubcomponentImpl.this.viewModelFactory());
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

                /**
                 * Builder for the products list subcomponent. It requires the fragment and rejects
                 * null in seedInstance.
                 */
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
                        Preconditions.checkNotNull(instance);
                        this.productsListFragment = instance;
                    }
                }

                /**
                 * Injects CategoriesFragment with only the enclosing dispatcher and view-model
                 * factory.
                 */
                private final class InfoSubcomponentImpl implements InfoSubcomponent {

                    private CategoriesFragment injectCategoriesFragment(CategoriesFragment instance) {
                        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, CategorySubcomponentImpl.this.fragmentInjector());
                        InfoActivityInjector.injectViewModelFactory(instance, CategorySubcomponentImpl.this.viewModelFactory());
                        return instance;
                    }

                    private InfoSubcomponentImpl(InfoSubcomponentBuilder builder) {
                    }

                    @Override
                    public void inject(CategoriesFragment categoriesFragment) {
                        injectCategoriesFragment(categoriesFragment);
                    }
                }

                /**
                 * Builder for the categories subcomponent. It requires the fragment and rejects
                 * null in seedInstance.
                 */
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
                        Preconditions.checkNotNull(instance);
                        this.categoriesFragment = instance;
                    }
                }
            }

            /**
             * Builder for the HomeFragment graph. It requires the fragment and rejects null in
             * seedInstance.
             */
            final class HomeFragmentSubcomponentBuilder extends HomeFragmentSubcomponent.Builder {

                private HomeFragment homeFragment;

                @Override
                public HomeFragmentSubcomponent build() {
                    if (homeFragment == null) {
                        throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
                    }
                    // Builds a CategorySubcomponentImpl, which is the class that implements
                    // HomeFragmentSubcomponent.
                    return new CategorySubcomponentImpl(this);
                }

                @Override
                public void seedInstance(HomeFragment instance) {
                    Preconditions.checkNotNull(instance);
                    this.homeFragment = instance;
                }
            }
        }

        /**
         * Builder for the MainActivity graph. It has no modules, requires the activity, and
         * rejects null in seedInstance.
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
                Preconditions.checkNotNull(instance);
                this.mainActivity = instance;
            }
        }
    }

    // Builder for the user component. setComponent must be called with a non-null AppInjector
    // before build. RepositoryModule is defaulted when absent.
    final class MainAppSubcomponentBuilder implements UserComponent.UserBuilder {
        private RepositoryModule repositoryModule;

        private AppInjector appInjector;

        /**
         * Throws IllegalStateException when no AppInjector was set.
         */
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
         * Interface form of the setter. It delegates to setComponentInternal and returns this
         * builder for chaining.
         */
        @Override
        public UserComponent.UserBuilder setComponent(AppInjector instance) {
            setComponentInternal(instance);
            return this;
        }

        /**
         * Rejects null through Preconditions before storing, so a null AppInjector fails here
         * rather than in build.
         */
        public MainAppSubcomponentBuilder setComponentInternal(AppInjector instance) {
            Preconditions.checkNotNull(instance);
            this.appInjector = instance;
            return this;
        }
    }

    // Builder for the root component. It is reached only through DaggerAppComponent.builder,
    // because its constructor is private.
    static final class DaggerAppComponentBuilder extends AppComponent.AppBuilder {
        private AppModule appModule;

        private VrootsApp app;

        private DaggerAppComponentBuilder() {
        }

        /**
         * Defaults AppModule when none was supplied. A missing app throws IllegalStateException
         * naming VrootsApp.
         */
        @Override
        public AppComponent build() {
            if (appModule == null) {
                this.appModule = new AppModule();
            }
            if (app == null) {
                throw new IllegalStateException(VrootsApp.class.getCanonicalName() + " must be set");
            }
            return new DaggerAppComponent(this);
        }

        /**
         * Stores the application that the root graph wraps through appProvider. A null instance is
         * rejected with a NullPointerException.
         */
        @Override
        public void seedInstance(VrootsApp instance) {
            Preconditions.checkNotNull(instance);
            this.app = instance;
        }
    }
}
