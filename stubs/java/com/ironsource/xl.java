// Stand-in for com.ironsource.xl (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public class xl {
    public static com.ironsource.x OooO00o(com.ironsource.xl p0, com.ironsource.y p1) { return null; }
}
