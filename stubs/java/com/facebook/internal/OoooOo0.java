// Stand-in for com.facebook.internal.OoooOo0 (Facebook SDK internals, an AAR).
package com.facebook.internal;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class OoooOo0 {
    public static java.util.Map Oooo0(android.os.Parcel parcel) { return null; }
    public static String OooOOO(android.content.Context context) { return null; }
    public static String OooOOO0(android.app.Activity p0) { return null; }
    public static String OooOo0(String p0, byte[] p1) { return null; }
    public static void Oooo0OO(Object p0) { }
}
