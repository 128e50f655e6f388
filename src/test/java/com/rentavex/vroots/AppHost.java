package com.rentavex.vroots;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;
import com.segment.analytics.Analytics;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import vrootsserver.StubServer;

/**
 * The host's part under Robolectric, for the tests and the start: the replacement server on the
 * address of the app's server_url setting, launching the activities the app starts as Android
 * does, running the main looper while the app waits on the server, ending the intro video, and
 * reading what a screen shows.
 */
public final class AppHost {
    /**
     * The app's server_url setting must name this port for its requests to reach the stub server.
     */
    public static final int SERVER_PORT = StubServer.DEFAULT_PORT;
    private static StubServer server;
    /**
     * Maps each started activity to its controller for later lifecycle steps. Weak keys drop
     * activities that no test still references.
     */
    private static final Map<Activity, ActivityController<? extends Activity>> CONTROLLERS = new WeakHashMap<>();

    private AppHost() {
    }

    /**
     * Starts one server per JVM and reuses it across tests; synchronized so two callers cannot
     * both start it. A failed start is rethrown unchecked, and server stays null, so the next call
     * tries again.
     */
    public static synchronized StubServer server() {
        if (server == null) {
            try {
                server = StubServer.start(SERVER_PORT);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return server;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Starts the manifest's launcher activity. */
    public static Activity launch() {
        // Started before the app, so its first requests find the server listening.
        server();
        Intent intent = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        return start(intent);
    }

    /** The app's stored preferences. */
    public static SharedPreferences prefs() {
        return app().getSharedPreferences("vroots", Context.MODE_PRIVATE);
    }

    /** Launches the app and goes through the splash to the home screen, as a user does. */
    public static Activity home() {
        Activity splash = launch();
        SharedPreferences prefs = prefs();
        // Waits up to 10 s for the app to store pref_segment_write_key. The result is not checked,
        // so a timeout still goes on to end the intro.
        runUntil(() -> prefs.getString("pref_segment_write_key", null) != null, 10000);
        endIntro(splash);
        // The home activity must be requested within 5 s, or next() throws AssertionError.
        return next(5000);
    }

    /** Brings back an activity that other screens covered, once they have closed. */
    public static void returnTo(Activity activity) {
        // Only for activities from start(); for any other activity the lookup yields null and this
        // throws NullPointerException.
        CONTROLLERS.get(activity).pause().stop().restart().start().resume();
        settle(300);
    }

    /** Recreates an activity as a configuration change such as a rotation does; answers the new one. */
    public static Activity recreate(Activity activity) {
        // recreate() yields a new Activity, so the old key is removed and the controller is stored
        // again under the new instance.
        ActivityController<? extends Activity> controller = CONTROLLERS.remove(activity).recreate();
        CONTROLLERS.put(controller.get(), controller);
        settle(300);
        return controller.get();
    }

    /** Closes an activity, as leaving its screen does. */
    public static void close(Activity activity) {
        // Only for activities from start(); any other activity throws NullPointerException.
        CONTROLLERS.get(activity).pause().stop().destroy();
    }

    /** Hands a finished activity's result back to the activity that started it for a result. */
    public static void returnResult(Activity caller, Activity finished) {
        // Takes the caller's next pending for-result intent, so results must be returned in the
        // order the requests were made.
        Intent request = shadowOf(caller).getNextStartedActivityForResult().intent;
        shadowOf(caller).receiveResult(request, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** Waits for the app to ask for an activity; answers its intent, or null when it asked for none. */
    public static Intent nextIntent(long millis) {
        // The array cell lets the lambda keep the intent. getNextStartedActivity removes it from
        // the queue, so it is consumed even when this returns.
        Intent[] next = new Intent[1];
        runUntil(() -> (next[0] = shadowOf(app()).getNextStartedActivity()) != null, millis);
        return next[0];
    }

    /** Waits for the app to start an activity, then starts it. */
    public static Activity next(long millis) {
        Intent intent = nextIntent(millis);
        if (intent == null) {
            throw new AssertionError("the app started no activity");
        }
        Activity activity = start(intent);
        settle(300);
        return activity;
    }

    /** Creates, starts and resumes the activity an intent names. */
    public static Activity start(Intent intent) {
        // Runs before every activity build, so each start sees an empty analytics client list and
        // granted permissions.
        install();
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup() takes the activity through create, start, postCreate, resume and visible.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
            CONTROLLERS.put(controller.get(), controller);
            return controller.get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Grants the permissions the manifest asks for, as Android does when it installs the app, and
     * forgets the analytics clients of earlier app processes (each test's app is a new process).
     */
    private static void install() {
        try {
            // Clears the library's static client list by reflection, so a client from an earlier
            // test does not remain in this JVM. A missing field ends in IllegalStateException.
            Field clients = Analytics.class.getDeclaredField("INSTANCES");
            clients.setAccessible(true);
            ((List<?>) clients.get(null)).clear();
            PackageInfo info = app().getPackageManager()
                    .getPackageInfo(app().getPackageName(), PackageManager.GET_PERMISSIONS);
            // requestedPermissions is null when the manifest asks for no permissions.
            if (info.requestedPermissions != null) {
                shadowOf(app()).grantPermissions(info.requestedPermissions);
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper, letting the server's answers arrive, until the condition holds. */
    public static boolean runUntil(BooleanSupplier condition, long millis) {
        // Idles before the first check, so a condition already met returns true even with millis
        // 0. Returns false on timeout or on interrupt, restoring the interrupt flag.
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            try {
                // The wall-clock pause lets the server's threads deliver answers between looper
                // passes.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
    }

    public static void settle(long millis) {
        // The condition never holds, so this always idles the looper for the whole time, e.g. 300
        // ms after each next().
        runUntil(() -> false, millis);
    }

    /** Ends the splash's intro video, as its player would. */
    public static void endIntro(Activity splash) {
        VideoView video = splash.findViewById(R.id.vdPlayer);
        // Calls the completion listener directly; throws NullPointerException if the splash set
        // none.
        shadowOf(video).getOnCompletionListener().onCompletion(new MediaPlayer());
        // Idles so that work the listener posted to the main looper runs before this returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts of the visible text views, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The dialog on screen, or null. */
    public static Dialog dialog() {
        // Only the most recent dialog is checked; once it is dismissed, this answers null even if
        // an older one still shows.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    private static void collect(View view, List<String> out) {
        // A view that is not visible hides its whole subtree, so its children are skipped too.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Empty texts are left out, so list indexes count only views with text.
            if (text != null && text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Depth-first in child order, which gives layout order.
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
