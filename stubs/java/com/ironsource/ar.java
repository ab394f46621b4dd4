// Stand-in for com.ironsource.ar (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public class ar {
    public static void OooO00o(Object p0, String p1) { }
}
