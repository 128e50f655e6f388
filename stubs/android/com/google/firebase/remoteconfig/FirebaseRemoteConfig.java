// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which cannot be had here.
package com.google.firebase.remoteconfig;

/**
 * Remote Config is not served here: a fetch brings nothing, no value is ever activated, and every
 * key reads as it does offline with no defaults set, as "".
 */
public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /**
     * Returns whether fetched values were activated; with nothing to fetch, none are.
     */
    public boolean fetchAndActivate() {
        return false;
    }

    public String getString(String key) {
        return "";
    }
}
