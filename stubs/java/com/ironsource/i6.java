// Stand-in for com.ironsource.i6 (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class i6 {
    public static void OooO0OO(com.ironsource.i6 p0) { }
    public static void OooO0O0(com.ironsource.i6 p0) { }
    public static void OooO00o(com.ironsource.i6 p0) { }
}
