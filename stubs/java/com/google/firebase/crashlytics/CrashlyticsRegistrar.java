// Stand-in for com.google.firebase.crashlytics.CrashlyticsRegistrar (firebase-crashlytics component registrar), under the obfuscated names the project reads.
package com.google.firebase.crashlytics;

/** Crash-reporting component registrar; it only names the two executors the component asks for. */
public class CrashlyticsRegistrar {
    /** Key of the background executor. */
    public final Object OooO00o = "crashlytics-background-executor";
    /** Key of the blocking executor. */
    public final Object OooO0O0 = "crashlytics-blocking-executor";
}
