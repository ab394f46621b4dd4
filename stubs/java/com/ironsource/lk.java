// Stand-in for com.ironsource.lk (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class lk {
    public static void OooO0Oo(com.ironsource.lk p0, boolean p1, com.unity3d.mediation.LevelPlayAdInfo p2) { }
}
