/*
 * Builds the app-wide objects. The application serves as the Context, and the stored preferences
 * feed both device info and the analytics write key. One Retrofit, built on the OkHttp client and
 * Gson, serves both API interfaces, and the main API interface backs the product data source.
 * provideContext must run before provideRetrofit, because only it sets the context field that the
 * base URL is read from.
 */
package com.rentavex.vroots.di;

import android.content.Context;

import app.prefs.store.SharedUserPreferences;
import app.prefs.store.UserPreferences;
import app.util.LiveDataCallAdapterFactory;
import app.util.NetworkUtils;

import com.rentavex.vroots.R;
import com.rentavex.vroots.VrootsApp;
import com.rentavex.vroots.api.AuthService;
import com.rentavex.vroots.api.VrootsService;
import com.rentavex.vroots.device.DeviceInfo;
import com.rentavex.vroots.repository.ProductDataSource;
import com.rentavex.vroots.repository.ProductDataSourceImpl;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;
import com.segment.analytics.Analytics;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Application-wide bindings. Each method is called through the di factory named after it.
 */
public class AppModule {
    // Google Analytics property id of the app (a placeholder value).
    private static final String TRACKING_ID = "UA-00000000-1";

    // Segment refuses an empty write key; this one stands in until the server has sent the real one.
    private static final String PLACEHOLDER_WRITE_KEY = "placeholder";

    // The application context, kept from provideContext for the server address in provideRetrofit.
    private Context context;

    /**
     * Besides returning the application, this records it in the field; it is the only place that
     * field is written.
     */
    public Context provideContext(VrootsApp app) {
        context = app;
        return app;
    }

    public UserPreferences providePreferenceStorage(Context context) {
        return new SharedUserPreferences(context);
    }

    public Tracker provideTracker(Context context) {
        return GoogleAnalytics.getInstance(context).newTracker(TRACKING_ID);
    }

    /**
     * Returns the library's default instance rather than a new one; provideFirebaseInstanceId does
     * the same.
     */
    public FirebaseRemoteConfig provideRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    public DeviceInfo provideDeviceInfoHelper(Context context, UserPreferences preferenceStorage) {
        return new DeviceInfo(context, preferenceStorage);
    }

    public OkHttpClient provideOkHttpClient(DeviceInfo deviceInfo) {
        return new OkHttpClient.Builder().build();
    }

    public Gson provideGson() {
        return new Gson();
    }

    public Retrofit provideRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // Retrofit rejects a base URL whose path does not end in a slash, so server_url must keep
        // its trailing slash; the call adapter factory lets service methods return LiveData, as
        // setDefaultUserAddress does.
        return new Retrofit.Builder()
                .baseUrl(context.getString(R.string.server_url))
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(new LiveDataCallAdapterFactory())
                .build();
    }

    /**
     * Both services come from the Retrofit passed in, so they share its base URL, client and
     * converters.
     */
    public VrootsService provideVrootsService(Retrofit retrofit) {
        return retrofit.create(VrootsService.class);
    }

    public AuthService provideAuthService(Retrofit retrofit) {
        return retrofit.create(AuthService.class);
    }

    public Analytics provideAnalytics(Context context, UserPreferences preferenceStorage) {
        String writeKey = preferenceStorage.getSegmentWriteKey();
        // A null or empty stored key falls back to the placeholder; any other stored key is used
        // as it is.
        if (writeKey == null || writeKey.isEmpty()) {
            writeKey = PLACEHOLDER_WRITE_KEY;
        }
        return new Analytics.Builder(context, writeKey).build();
    }

    public ProductDataSource provideRepository(VrootsService vrootsService, NetworkUtils networkUtils) {
        // The implementation takes network utils first and the service second, the reverse of this
        // method's parameter order.
        return new ProductDataSourceImpl(networkUtils, vrootsService);
    }

    public FirebaseInstanceId provideFirebaseInstanceId() {
        return FirebaseInstanceId.getInstance();
    }
}
