// Stand-in for com.ironsource.o5 (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public class o5 {
    public static com.ironsource.e6 OooO00o(com.ironsource.o5 p0, boolean p1) { return null; }
}
