// Stand-in for com.ironsource.xl (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class xl {
    public static com.ironsource.x OooO00o(com.ironsource.xl p0, com.ironsource.y p1) { return null; }
}
