// Stand-in for com.vungle.ads.internal.omsdk.OMInjector (Vungle SDK internals, an AAR).
package com.vungle.ads.internal.omsdk;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class OMInjector {
    public static void OooO00o(com.vungle.ads.internal.omsdk.OMInjector p0) { }
}
