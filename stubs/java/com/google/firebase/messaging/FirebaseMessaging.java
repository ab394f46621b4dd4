// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging, an AAR), under the obfuscated names the project uses.
package com.google.firebase.messaging;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Push messaging entry point. Its token is made on this machine (once per process); no push is
 * ever delivered.
 */
public class FirebaseMessaging {
    private static FirebaseMessaging instance;
    private static final String TOKEN = "local-" + UUID.randomUUID();

    /** The executor token fetches run on. */
    public final Executor OooO0oO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Firebase-Messaging-Init");
        t.setDaemon(true);
        return t;
    });

    FirebaseMessaging() {
    }

    /** The instance for the given app (the project's app object). */
    public static synchronized FirebaseMessaging getInstance(Object app) {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public String blockingGetToken() {
        return TOKEN;
    }

    /** Hook run when the token changed; no service hears it here. */
    public void OooO0o0(String token) {
    }
}
