// Stands in for Firebase Cloud Messaging's service (com.google.firebase:firebase-messaging), which cannot be had here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * The service that would receive push messages; none arrive here, and nothing binds to it.
 */
public class FirebaseMessagingService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
