// Stand-in for com.ironsource.ct (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public class ct {
    public static void OooO00o(com.ironsource.ct p0) { }
}
