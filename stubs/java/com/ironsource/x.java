// Stand-in for com.ironsource.x (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class x {
    public static void OooO00o(com.ironsource.x p0, com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType p1, int p2, String p3) { }
}
