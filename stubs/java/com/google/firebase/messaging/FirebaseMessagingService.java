// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (firebase-messaging, an AAR).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The service that receives push messages and new tokens; no push arrives here. */
public class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
