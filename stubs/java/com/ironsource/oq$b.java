// Stand-in for com.ironsource.oq$b (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class oq$b {
    public static void OooO0O0(com.ironsource.dq p0) { }
}
