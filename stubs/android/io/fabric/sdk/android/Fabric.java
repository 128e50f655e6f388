// Stands in for Fabric (io.fabric.sdk.android:fabric), which cannot be had here.
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Starts the kits it is given. As with the real Fabric, only the first call sets it up; later
 * calls start nothing.
 */
public class Fabric {
    private static Fabric singleton;

    private Fabric() {
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric();
            Context appContext = context.getApplicationContext() != null
                    ? context.getApplicationContext() : context;
            for (Kit kit : kits) {
                kit.onStart(appContext);
            }
        }
        return singleton;
    }
}
