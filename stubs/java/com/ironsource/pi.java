// Stand-in for com.ironsource.pi (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public class pi {
    public static void OooO0OO(com.unity3d.ironsourceads.InitListener p0) { }
}
