// Stand-in for com.ironsource.ft (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class ft {
    public static void OooO0O0(com.ironsource.ft p0) { }
    public static void OooO0OO(com.ironsource.qg p0) { }
    public static class b {
        public static void OooO00o(com.ironsource.ft.b p0) { }
    }
}
