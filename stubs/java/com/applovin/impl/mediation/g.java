// Stand-in for com.applovin.impl.mediation.g (AppLovin SDK internals, an AAR).
package com.applovin.impl.mediation;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class g {
    public static void OooO0O0(com.applovin.impl.mediation.g g, com.applovin.mediation.adapter.MaxAdapter.OnCompletionListener listener, com.applovin.mediation.adapter.parameters.MaxAdapterInitializationParameters parameters, android.app.Activity activity) { }
    public static void OooOO0O(com.applovin.impl.mediation.g g, com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters parameters, com.applovin.mediation.MaxAdFormat format, android.app.Activity activity) { }
    public static Object c(com.applovin.impl.mediation.g p0) { return null; }
    public static void OooO0oO(com.applovin.impl.mediation.g p0) { }
}
