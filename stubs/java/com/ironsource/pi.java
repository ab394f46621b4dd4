// Stand-in for com.ironsource.pi (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class pi {
    public static void OooO0OO(com.unity3d.ironsourceads.InitListener p0) { }
}
