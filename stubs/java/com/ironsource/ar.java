// Stand-in for com.ironsource.ar (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class ar {
    public static void OooO00o(Object p0, String p1) { }
}
