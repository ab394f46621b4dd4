// Stand-in for com.ironsource.e6 (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class e6 {
    public static com.ironsource.x OooO00o(com.ironsource.e6 p0, com.ironsource.y p1) { return null; }
}
