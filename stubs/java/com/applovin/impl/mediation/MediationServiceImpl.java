// Stand-in for com.applovin.impl.mediation.MediationServiceImpl (AppLovin SDK internals, an AAR).
package com.applovin.impl.mediation;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class MediationServiceImpl {
    public static void OooO0Oo(com.applovin.impl.mediation.MediationServiceImpl service, com.applovin.impl.he ad, long elapsed, com.applovin.mediation.MaxAdListener listener) { }
    public static void OooO0O0(com.applovin.impl.mediation.MediationServiceImpl service, com.applovin.impl.mediation.g ad, com.applovin.impl.fi listener, String error) { }
    public static void OooO0o(com.applovin.impl.mediation.MediationServiceImpl service, com.applovin.impl.fe ad, com.applovin.impl.mediation.ads.a.a_2 listener, String error) { }
    public static class d {
        public static void OooO00o(com.applovin.impl.mediation.MediationServiceImpl.d p0, com.applovin.mediation.MaxAd p1) { }
    }
}
