// Stand-in for com.applovin.impl.mediation.MediationServiceImpl (AppLovin SDK internals, an AAR): only the members the project calls; they do nothing.
package com.applovin.impl.mediation;

public class MediationServiceImpl {
    public static void OooO0Oo(com.applovin.impl.mediation.MediationServiceImpl service, com.applovin.impl.he ad, long elapsed, com.applovin.mediation.MaxAdListener listener) { }
    public static class d {
        public static void OooO00o(com.applovin.impl.mediation.MediationServiceImpl.d p0, com.applovin.mediation.MaxAd p1) { }
    }
}
