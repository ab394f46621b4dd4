// Stand-in for com.google.firebase.messaging.FirebaseMessagingRegistrar (firebase-messaging component registrar), under the obfuscated name the project calls.
package com.google.firebase.messaging;

/** Component factory of the messaging component. */
public final class FirebaseMessagingRegistrar {
    private FirebaseMessagingRegistrar() {
    }

    public static Object OooO00o(Object qualifier, Object container) {
        return FirebaseMessaging.getInstance(container);
    }
}
