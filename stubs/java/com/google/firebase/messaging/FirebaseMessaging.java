// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging, an AAR), under the obfuscated names the project uses.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.dorlalio.InstallationStore;
import com.dorlalio.TokenSource;

import java.util.UUID;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Push messaging entry point. Its token is made on this machine (once per process); no push is
 * ever delivered.
 */
public class FirebaseMessaging {
    /** The transport of message-delivery metrics; none is set up here. */
    public static Object OooOO0o;
    private static FirebaseMessaging instance;
    private static final String TOKEN = "local-" + UUID.randomUUID();

    /** The executor token fetches run on. */
    public final Executor OooO0oO = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "Firebase-Messaging-Init");
        t.setDaemon(true);
        return t;
    });

    /** The instance-id source of the token; absent here, so tokens are fetched on OooO0oO. */
    public TokenSource OooO0O0;
    /** The application context. */
    public Context OooO0OO;
    /** The app it serves. */
    public InstallationStore OooO00o;
    /** The app's package metadata. */
    public final Metadata OooO = new Metadata();

    FirebaseMessaging() {
    }

    /** The preferences the messaging tokens are kept in. */
    public static SharedPreferences OooO0OO(Context context) {
        return context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE);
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

    /** Package metadata of the app. */
    public final class Metadata {
        /** The app's version code, as text ("" when unknown). */
        public String OooO00o() {
            try {
                return String.valueOf(OooO0OO.getPackageManager().getPackageInfo(OooO0OO.getPackageName(), 0).versionCode);
            } catch (PackageManager.NameNotFoundException | RuntimeException e) {
                return "";
            }
        }
    }
}
