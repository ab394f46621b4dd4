// Stand-in for com.vungle.ads.internal.omsdk.OMInjector (Vungle SDK internals, an AAR): only the members the project calls; they do nothing.
package com.vungle.ads.internal.omsdk;

public class OMInjector {
    public static void OooO00o(com.vungle.ads.internal.omsdk.OMInjector p0) { }
}
