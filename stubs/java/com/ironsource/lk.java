// Stand-in for com.ironsource.lk (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public class lk {
    public static void OooO0Oo(com.ironsource.lk p0, boolean p1, com.unity3d.mediation.LevelPlayAdInfo p2) { }
}
