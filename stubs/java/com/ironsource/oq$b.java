// Stand-in for com.ironsource.oq$b (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public class oq$b {
    public static void OooO0O0(com.ironsource.dq p0) { }
}
