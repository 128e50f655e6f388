// Stands in for Fabric's kit base class (io.fabric.sdk.android:fabric), which cannot be had here.
package io.fabric.sdk.android;

import android.content.Context;

/**
 * A part of Fabric that Fabric.with starts once, with the application context.
 */
public abstract class Kit {
    protected abstract void onStart(Context context);
}
