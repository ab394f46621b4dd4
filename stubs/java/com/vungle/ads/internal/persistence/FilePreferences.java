// Stand-in for com.vungle.ads.internal.persistence.FilePreferences (Vungle SDK internals, an AAR).
package com.vungle.ads.internal.persistence;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class FilePreferences {
    public static void OooO00o(com.vungle.ads.internal.persistence.FilePreferences p0, java.io.Serializable p1) { }
}
