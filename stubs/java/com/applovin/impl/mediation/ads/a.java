// Stand-in for com.applovin.impl.mediation.ads.a (AppLovin SDK internals, an AAR).
package com.applovin.impl.mediation.ads;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class a {
    public static class a_2 {
    }
}
