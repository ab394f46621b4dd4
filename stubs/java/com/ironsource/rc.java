// Stand-in for com.ironsource.rc (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class rc {
    public static com.ironsource.x OooO00o(com.ironsource.rc p0, com.ironsource.y p1) { return null; }
}
