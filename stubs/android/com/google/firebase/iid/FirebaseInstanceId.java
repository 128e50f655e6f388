// Stands in for Firebase Instance ID (com.google.firebase:firebase-iid), which cannot be had here.
package com.google.firebase.iid;

import java.util.UUID;

/**
 * Gives this install an id for push messages. No context reaches getInstance(), so the token is
 * made once per process and kept in memory.
 */
public class FirebaseInstanceId {
    private static FirebaseInstanceId instance;

    /**
     * A new token each process; the real one survives app restarts.
     */
    private final String token = UUID.randomUUID().toString();

    private FirebaseInstanceId() {
    }

    public static synchronized FirebaseInstanceId getInstance() {
        if (instance == null) {
            instance = new FirebaseInstanceId();
        }
        return instance;
    }

    public String getToken() {
        return token;
    }
}
