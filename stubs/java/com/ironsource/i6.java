// Stand-in for com.ironsource.i6 (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public class i6 {
    public static void OooO0OO(com.ironsource.i6 p0) { }
    public static void OooO0O0(com.ironsource.i6 p0) { }
    public static void OooO00o(com.ironsource.i6 p0) { }
}
