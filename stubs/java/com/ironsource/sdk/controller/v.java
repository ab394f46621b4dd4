// Stand-in for com.ironsource.sdk.controller.v (ironSource/LevelPlay SDK internals, an AAR): only the members the project calls; they do nothing.
package com.ironsource.sdk.controller;

public class v {
    public static class r {
        public static void OooO0OO(com.ironsource.sdk.controller.v.r p0, boolean p1, String p2, String p3) { }
        public static void OooO0O0(com.ironsource.sdk.controller.v.r p0, boolean p1, String p2) { }
    }
}
