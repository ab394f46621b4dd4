// Stand-in for com.ironsource.oc (ironSource SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class oc {
    public static void OooO0o(com.ironsource.oc p0, int p1, String p2) { }
}
