// Stand-in for com.ironsource.jh (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public class jh {
    public static com.ironsource.rc OooO00o(com.ironsource.jh p0, boolean p1) { return null; }
}
