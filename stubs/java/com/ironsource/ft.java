// Stand-in for com.ironsource.ft (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource;

public class ft {
    public static void OooO0O0(com.ironsource.ft p0) { }
    public static void OooO0OO(com.ironsource.qg p0) { }
    public static class b {
        public static void OooO00o(com.ironsource.ft.b p0) { }
    }
}
