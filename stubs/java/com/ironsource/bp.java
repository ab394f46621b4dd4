// Stand-in for com.ironsource.bp (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class bp {
    public static void OooO0O0(com.ironsource.bp p0, com.ironsource.mediationsdk.logger.IronSourceError p1) { }
}
