// Stand-in for com.facebook.internal.Oooo0 (Facebook SDK internals, an AAR): only the members the project calls; they do nothing.
package com.facebook.internal;

public class Oooo0 {
    public static com.facebook.internal.Oooo0 OooO00o;
    public static com.facebook.internal.Oooo000 OooO0O0(String p0) { return null; }
    public static com.facebook.internal.Oooo000 OooO0O0(Object p0) { return null; }
}
