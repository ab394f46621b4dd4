// Stand-in for com.applovin.impl.mediation.d (AppLovin SDK internals, an AAR).
package com.applovin.impl.mediation;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class d {
    public static class b {
    }
}
