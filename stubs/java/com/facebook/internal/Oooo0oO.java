// Stand-in for com.facebook.internal.Oooo0oO (Facebook SDK internals, an AAR): only the members the project calls; they do nothing.
package com.facebook.internal;

public class Oooo0oO {
    public static com.facebook.OooO0O0 OooO0OO;
}
