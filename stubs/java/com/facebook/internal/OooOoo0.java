// Stand-in for com.facebook.internal.OooOoo0 (Facebook SDK internals, an AAR): only the members the project calls; they do nothing.
package com.facebook.internal;

public class OooOoo0 {
    public static com.facebook.internal.OooOoo0 OooO00o;
    public static java.util.HashMap OooO0O0;
}
