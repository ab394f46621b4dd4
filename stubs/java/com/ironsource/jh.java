// Stand-in for com.ironsource.jh (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class jh {
    public static com.ironsource.rc OooO00o(com.ironsource.jh p0, boolean p1) { return null; }
}
