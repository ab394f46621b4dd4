// Stand-in for com.ironsource.sdk.controller.v (ironSource/LevelPlay SDK internals, an AAR).
package com.ironsource.sdk.controller;

/** An SDK-internal type the app's code refers to; only the members it calls, doing nothing. */
public class v {
    public static class r {
        public static void OooO0OO(com.ironsource.sdk.controller.v.r p0, boolean p1, String p2, String p3) { }
        public static void OooO0O0(com.ironsource.sdk.controller.v.r p0, boolean p1, String p2) { }
    }
}
