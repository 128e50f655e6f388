// Stands in for the Facebook SDK's CallbackManager (com.facebook.android:facebook-core), which cannot be had here.
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

/**
 * Routes activity results to the Facebook callbacks registered on it.
 */
public interface CallbackManager {
    /**
     * Returns true if the result was for one of its callbacks.
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
