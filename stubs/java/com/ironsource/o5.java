// Stand-in for com.ironsource.o5 (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class o5 {
    public static com.ironsource.e6 OooO00o(com.ironsource.o5 p0, boolean p1) { return null; }
}
