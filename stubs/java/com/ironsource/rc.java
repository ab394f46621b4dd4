// Stand-in for com.ironsource.rc (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public class rc {
    public static com.ironsource.x OooO00o(com.ironsource.rc p0, com.ironsource.y p1) { return null; }
}
