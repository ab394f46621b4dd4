// Stand-in for com.ironsource.pq (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class pq {
    public static void OooO0Oo(com.ironsource.cr p0) { }
    public static void OooO0o0(com.ironsource.hq p0) { }
    public static void OooO0oO(com.ironsource.mediationsdk.logger.IronSourceError p0) { }
}
