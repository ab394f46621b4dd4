// Stand-in for com.facebook.internal.OoooOo0 (Facebook SDK internals, an AAR): only the members the project calls; they do nothing.
package com.facebook.internal;

public class OoooOo0 {
    public static java.util.Map Oooo0(android.os.Parcel parcel) { return null; }
    public static String OooOOO(android.content.Context context) { return null; }
    public static String OooOOO0(android.app.Activity p0) { return null; }
    public static String OooOo0(String p0, byte[] p1) { return null; }
    public static void Oooo0OO(Object p0) { }
}
