// Stand-in for com.ironsource.ct (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class ct {
    public static void OooO00o(com.ironsource.ct p0) { }
}
