// Stand-in for com.facebook.OooOo (Facebook SDK FacebookSdk, obfuscated name).
package com.facebook;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

/** The SDK's global state: the application context, the app id and the SDK's executor. */
public final class OooOo {
    public static final OooOo OooO00o = new OooOo();
    /** Whether the SDK was fully initialized. */
    public static boolean OooOOoo;
    private static Context applicationContext;
    private static final Executor EXECUTOR = new Handler(Looper.getMainLooper())::post;

    /** Initializes the SDK with the application context. */
    public static void OooOO0(Context context) {
        applicationContext = context.getApplicationContext();
    }

    /** Finishes initialization: nothing more to do here. */
    public static void OooOO0o() {
    }

    /** The application context given at initialization. */
    public static Context OooO00o() {
        return applicationContext;
    }

    /** The Facebook app id from the manifest meta-data, or "" when none. */
    public static String OooO0O0() {
        if (applicationContext == null) {
            return "";
        }
        try {
            ApplicationInfo info = applicationContext.getPackageManager().getApplicationInfo(
                    applicationContext.getPackageName(), PackageManager.GET_META_DATA);
            Object id = info.metaData == null ? null : info.metaData.get("com.facebook.sdk.ApplicationId");
            return id == null ? "" : id.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The SDK's executor; its tasks run on the main looper here. */
    public static Executor OooO0OO() {
        return EXECUTOR;
    }

    /** Whether the SDK logs this behavior: never here. */
    public static boolean OooO0oo(Oooo0o behavior) {
        return false;
    }
}
