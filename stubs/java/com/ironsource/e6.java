// Stand-in for com.ironsource.e6 (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public class e6 {
    public static com.ironsource.x OooO00o(com.ironsource.e6 p0, com.ironsource.y p1) { return null; }
}
